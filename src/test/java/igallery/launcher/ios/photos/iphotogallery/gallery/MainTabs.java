/*
 * Drives the app's main screen for Robolectric tests. The constructor hands on LiveData values
 * that an earlier test left pending, then builds an AppRunner over a photo folder. start grants
 * media permissions and launches MainActivity, and the helpers seed MediaStore rows, switch bottom
 * tabs and find fragments, views and list rows. Seed photos and videos before start so the first
 * load sees them, and call openTab and the view helpers only after start has set main. Call finish
 * once per test, so the static state held in AppStore, the adapters, the database and the process
 * lifecycle does not reach the next test.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery;

import android.Manifest;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Shadows;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.gallery.adapter.GridAdapter;
import app.gallery.adapter.ListAdapter;
import app.gallery.adapter.VideoAdapter;
import igallery.launcher.ios.photos.iphotogallery.gallery.favourite.MainDatabase;
import store.AppStore;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity;

/**
 * The main screen as a later run opens it: the language chosen, the storage permissions held when the process
 * starts, and the process lifecycle started as the merged manifest's startup provider starts it.
 */
final class MainTabs {
    final AppRunner runner;
    /**
     * Null until start runs; openTab, fragment, view and item all read it, so they must follow
     * start.
     */
    MainActivity main;

    MainTabs() throws Exception {
        // Defaults to the sample photos in the test resources, the same folder addPhoto copies its
        // samples from.
        this(new File("src/test/resources/photos"));
    }

    MainTabs(File photos) throws Exception {
        // Runs before the runner exists, so any value a previous test left pending is set and its
        // pending flag cleared before this test's app posts anything.
        deliverPendingPosts();
        runner = new AppRunner(photos);
    }

    /**
     * The app's shared lists are static and outlive a test: a value posted while the last test ended was dropped
     * with its looper, and LiveData posts nothing more while one is pending. This hands each pending value on.
     */
    static void deliverPendingPosts() throws Exception {
        // postValue stores into mPendingData and schedules mPostValueRunnable only when
        // mPendingData holds the NOT_SET sentinel, so any other value there is a post still
        // waiting for a looper.
        Field pending = LiveData.class.getDeclaredField("mPendingData");
        Field post = LiveData.class.getDeclaredField("mPostValueRunnable");
        Field notSet = LiveData.class.getDeclaredField("NOT_SET");
        pending.setAccessible(true);
        post.setAccessible(true);
        notSet.setAccessible(true);
        // Every public field of AppStore is read as a static LiveData: a public field of another
        // type would fail the cast, and an instance field would fail get(null).
        for (Field field : AppStore.class.getFields()) {
            LiveData<?> data = (LiveData<?>) field.get(null);
            // Running the runnable makes the pending value current and puts mPendingData back to
            // NOT_SET, so later postValue calls schedule again.
            if (pending.get(data) != notSet.get(null)) ((Runnable) post.get(data)).run();
        }
    }

    /**
     * Lets the app's loads end and hands on what they posted, and leaves the shared lists, the process lifecycle,
     * the startup initializer, the shared database and the grids' selections (statics too) as a new process has
     * them, so the next test starts clean.
     */
    void finish() throws Exception {
        // Settling first lets background loads finish and post, so the delivery below catches
        // their values instead of leaving them pending.
        runner.settle(Duration.ofSeconds(1));
        deliverPendingPosts();
        // Each list then goes back to never-set, with mData at the sentinel and mVersion at -1, so
        // an observer in the next test is not handed this test's last value when it subscribes.
        Field notSet = LiveData.class.getDeclaredField("NOT_SET");
        notSet.setAccessible(true);
        for (Field field : AppStore.class.getFields()) {
            set(LiveData.class, field.get(null), "mData", notSet.get(null));
            set(LiveData.class, field.get(null), "mVersion", -1);
        }
        // The process owner is a singleton that keeps its counters. A fresh registry, zero
        // counters, and pause and stop marked as sent let the next activity's start move it to
        // STARTED again.
        Object process = ProcessLifecycleOwner.get();
        set(ProcessLifecycleOwner.class, process, "registry", new LifecycleRegistry((LifecycleOwner) process));
        set(ProcessLifecycleOwner.class, process, "startedCounter", 0);
        set(ProcessLifecycleOwner.class, process, "resumedCounter", 0);
        set(ProcessLifecycleOwner.class, process, "pauseSent", true);
        set(ProcessLifecycleOwner.class, process, "stopSent", true);
        set(AppInitializer.class, null, "sInstance", null);
        // With the AppInitializer instance cleared above, startup initialization can run again for
        // the next app; the database is closed before its static is dropped, so the next test
        // opens a new one.
        if (MainDatabase.instance != null) MainDatabase.instance.close();
        MainDatabase.instance = null;
        // New collections are assigned, which leaves any collection an old adapter still holds
        // untouched, and all three adapters leave selection mode.
        ListAdapter.inSelectionMode = false;
        ListAdapter.selectedPositions = new HashSet();
        ListAdapter.selectedItems = new ArrayList();
        VideoAdapter.selectionMode = false;
        VideoAdapter.selectedIds = new HashSet<>();
        VideoAdapter.selectedItems = new ArrayList();
        GridAdapter.selectionMode = false;
        GridAdapter.selectedPositions = new HashSet<>();
        GridAdapter.selectedItems = new ArrayList<>();
    }

    private static void set(Class<?> type, Object owner, String name, Object value) throws Exception {
        // getDeclaredField looks only at the named class and not its superclasses, so the
        // declaring class is passed in; owner is null for a static field.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    /** Starts the app with its first run done: the splash opens the main screen. */
    MainActivity start() throws Exception {
        // Granted on the application before launch, so the app finds the media and notification
        // permissions already held.
        Shadows.shadowOf(runner.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS);
        // commit writes synchronously, so the flag is stored before start runs.
        runner.app.getSharedPreferences("igallery", 0).edit().putBoolean("fromsplash", false).commit();
        main = runner.start();
        // Two seconds of settling lets the screen's first loads run before a test reads it.
        runner.settle(Duration.ofSeconds(2));
        return main;
    }

    /** Copies a sample photo into a public folder and puts it into the MediaStore, taken at the given time. */
    Uri addPhoto(String sample, String folder, String name, long taken, boolean trashed) throws Exception {
        // The name may hold a subfolder, as in Camera/old.jpg, which is why the parent is created;
        // Files.copy fails if the target already exists.
        File target = new File(Environment.getExternalStoragePublicDirectory(folder), name);
        target.getParentFile().mkdirs();
        Files.copy(new File("src/test/resources/photos", sample).toPath(), target.toPath());
        // describe supplies size, dimensions, mime type and bucket. The added and modified dates
        // are then replaced with the given time in seconds, so 1_700_000_000_500 ms becomes
        // 1_700_000_000.
        ContentValues values = MediaStoreProvider.describe(target);
        values.put(MediaStore.MediaColumns.DATE_ADDED, taken / 1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, taken / 1000);
        // The provider's queries leave a trashed row out unless the query asks for trashed rows.
        values.put(MediaStore.MediaColumns.IS_TRASHED, trashed ? 1 : 0);
        return runner.app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** A short video in the camera folder. */
    Uri addVideo(String name, long taken) throws Exception {
        File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/" + name);
        target.getParentFile().mkdirs();
        // The file holds 64 zero bytes, and SIZE records that length; DURATION is in milliseconds,
        // so the clip lasts three seconds.
        Files.write(target.toPath(), new byte[64]);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, target.getPath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.TITLE, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        values.put(MediaStore.MediaColumns.DATE_ADDED, taken / 1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, taken / 1000);
        values.put(MediaStore.MediaColumns.SIZE, 64);
        values.put(MediaStore.MediaColumns.DURATION, 3000);
        // Hashes the lower-cased folder path as describe does, so the videos and photos in
        // DCIM/Camera share one bucket.
        values.put(MediaStore.MediaColumns.BUCKET_ID, target.getParent().toLowerCase().hashCode());
        values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "Camera");
        // No MEDIA_TYPE is set; the provider's insert derives 3 from the video collection uri.
        return runner.app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** Selects a bottom tab by its place in the bar (0 for you, 1 library, 2 albums, 3 more, 4 device). */
    void openTab(int index) {
        BottomNavigationView bar = main.findViewById(runner.id("main_bottom_navigation"));
        // The index follows the menu's order, and getItem throws for an index past the bar's
        // items.
        bar.setSelectedItemId(bar.getMenu().getItem(index).getItemId());
        runner.settle(Duration.ofSeconds(2));
    }

    <T extends Fragment> T fragment(Class<T> type) {
        // Only fragments added directly to the activity are searched, and the first one of the
        // type wins.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    View view(Fragment fragment, String idName) {
        // requireView throws if the fragment has no view yet, so call this only after the tab is
        // open and settled.
        View view = fragment.requireView().findViewById(runner.id(idName));
        if (view == null) throw new AssertionError(fragment.getClass().getSimpleName() + " has no view " + idName);
        return view;
    }

    /** The row of a list at a position, scrolled into a phone-sized window as a user scrolls to it. */
    View item(RecyclerView list, int position) {
        // Scrolling alone lays nothing out. Measuring and laying out at 720 by 1280 binds the
        // holder for the position, and the lookup gives null, failing on itemView, if the position
        // is past the adapter's end.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of each row's view idName, laying the list out in full first. */
    List<String> rows(RecyclerView list, String idName) {
        // A 20000-pixel square makes every row a child at once, in adapter order. Rows past 20000
        // pixels would be missed, and a row without idName fails with a null pointer.
        list.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 20000, 20000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(runner.id(idName));
            texts.add(text.getText().toString());
        }
        return texts;
    }
}
