/*
 * Drives the duplicate screen with Robolectric, on top of an AppRunner seeded from the test photo
 * folder. Each test opens the main screen, switches to the fourth bottom tab, taps the duplicates
 * button and builds a DuplicateActivity from the intent that tap started. The looper is settled
 * between steps so that the scan can finish. The tests check the leading count of the summary text
 * and the content URIs passed to MediaStoreProvider's delete request. The first test also answers
 * that request and expects the screen to close.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.DuplicateActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity;

/** The duplicate scan: identical photos in the MediaStore are found and the copies offered for deletion. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DuplicateTest {

    /**
     * Folder that AppRunner is built from in setUp, so every test starts with the same set of
     * photos.
     */
    private static final File PHOTOS = new File("src/test/resources/photos");

    private AppRunner runner;
    /**
     * Kept in a field so that the first test can pause, stop and destroy one duplicates screen
     * before it opens a second one.
     */
    private ActivityController<DuplicateActivity> controller;

    @Before
    public void setUp() throws IOException {
        runner = new AppRunner(PHOTOS);
        // Both read-media permissions are granted up front, so neither the main screen nor the
        // scan stops at a permission request.
        Shadows.shadowOf(runner.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        // commit() writes the flag synchronously, so it is stored before MainActivity is opened.
        runner.app.getSharedPreferences("igallery", 0).edit().putBoolean("fromsplash", false).commit();
        // the size of the found copies is kept in a static field: each test starts as a fresh process
        DuplicateActivity.lastShownTime = 0;
    }

    /** Opens the duplicates screen from the main screen's More tab and lets the scan run. */
    private DuplicateActivity openDuplicates() {
        MainActivity main = (MainActivity) runner.open(new Intent(runner.app, MainActivity.class));
        runner.settle(Duration.ofSeconds(1));
        BottomNavigationView tabs = main.findViewById(runner.id("main_bottom_navigation"));
        // Index 3 picks the fourth menu item, the tab that holds duplicates_button; the button can
        // be clicked only after that tab has been shown and settled.
        tabs.setSelectedItemId(tabs.getMenu().getItem(3).getItemId());
        runner.settle(Duration.ofSeconds(1));
        runner.click(main, "duplicates_button");
        // The click only records the intent; the screen is then built from that same intent,
        // extras included.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(DuplicateActivity.class.getName(), next.getComponent().getClassName());
        controller = Robolectric.buildActivity(DuplicateActivity.class, next).setup();
        DuplicateActivity screen = controller.get();
        runner.settle(Duration.ofSeconds(2));
        return screen;
    }

    private String summary(Activity screen) {
        return ((TextView) screen.findViewById(runner.id("duplicate_summary"))).getText().toString();
    }

    @Test
    public void twoIdenticalPhotosAreFoundAndTheOlderCopyIsDeletedThroughTheSystemRequest() throws IOException {
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        File copy = new File(camera, "beach copy.jpg");
        Files.copy(new File(camera, "beach.jpg").toPath(), copy.toPath());
        ContentValues row = MediaStoreProvider.describe(copy);
        // added a day before the original: the scan keeps the newest of a group and selects the others
        row.put(MediaStore.MediaColumns.DATE_ADDED, row.getAsLong(MediaStore.MediaColumns.DATE_ADDED) - 86400);
        // The insert returns the new row's URI, and its id is what the delete request must name
        // later.
        long copyId = ContentUris.parseId(runner.app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row));

        DuplicateActivity screen = openDuplicates();
        String summary = summary(screen);
        // Only the leading count is checked: "1 Files " is the single older copy.
        assertTrue(summary, summary.startsWith("1 Files "));
        // closed and opened again, the screen counts the copy's size anew
        controller.pause().stop().destroy();
        screen = openDuplicates();
        // The whole summary, size included, must match the first opening exactly.
        assertEquals(summary, summary(screen));
        runner.click(screen, "duplicate_select");
        runner.settle(Duration.ofMillis(500));
        // Only the copy is requested, so the newer original beach.jpg is kept.
        assertEquals(Collections.singletonList(ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), copyId)),
                MediaStoreProvider.requested());

        ShadowActivity.IntentSenderRequest request = Shadows.shadowOf(screen).getLastIntentSenderRequest();
        // A RESULT_OK answer to the recorded IntentSender request stands for the user's consent,
        // after which the screen must finish.
        Shadows.shadowOf(screen).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null);
        runner.settle(Duration.ofMillis(300));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withNoDuplicatesNothingIsSelectedAndDeleteOnlyAsksForASelection() {
        DuplicateActivity screen = openDuplicates();
        assertTrue(summary(screen), summary(screen).startsWith("0 Files "));
        runner.click(screen, "duplicate_select");
        // With nothing selected, tapping select only shows this toast: no system request is
        // recorded and nothing reaches MediaStoreProvider.
        assertEquals("Please Select image to delete first.", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(screen).getLastIntentSenderRequest());
        assertTrue(MediaStoreProvider.requested().isEmpty());
    }
}
