/*
 * Drives the app under Robolectric from its launcher activity to the main screen, and lets tests
 * open further screens, tap views by resource name, answer permission requests and advance device
 * time. The constructor prepares the device once: providers started, photos in the MediaStore, no
 * network, and Room's bound service answering. start() then loops over record, act and follow the
 * next started intent. Every tap and screen change ends in settle(), which advances the main
 * looper in small slices with real pauses so background threads can post back. record() both
 * appends to screens and writes numbered PNGs, and the shot counter keeps their order across all
 * recordings of one runner.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import androidx.room.MultiInstanceInvalidationService;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.GuideActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.LanguageActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.Splash;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app as a user would under Robolectric: from the launcher activity it follows each screen the app
 * opens, doing on each what a user does to go on (choosing the language, granting the storage permission),
 * prints each screen's class and writes a PNG of it under target/screens/.
 */
public final class AppRunner {

    /**
     * The application context that every lookup, service and shadow in this class goes through.
     */
    public final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Names of recorded screens in the order they were recorded; start() puts them in its failure
     * message.
     */
    public final List<String> screens = new ArrayList<>();
    /**
     * Relative to the working directory of the test run; the constructor creates it.
     */
    private final File out = new File("target/screens");
    /**
     * Counts the PNGs this runner writes and gives each file a two-digit prefix that keeps the
     * files in order.
     */
    private int shot;

    /** Puts the photos of a folder into the device's MediaStore, with the device offline. */
    public AppRunner(File photos) throws IOException {
        // a process starts the providers of its manifest; Robolectric starts them on first use: the startup
        // provider starts the process lifecycle that MyApplication's permission observer listens to
        app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".androidx-startup").close();
        // The provider is installed before any photos are added through it.
        MediaStoreProvider.install();
        MediaStoreProvider.addPhotos(app, photos);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the app sees the device as offline.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        // Robolectric starts no bound service by itself: Room's invalidation service is bound for real
        Intent room = new Intent(app, MultiInstanceInvalidationService.class);
        // Binds this intent to the binder of a service built and created here, so that the app's
        // bindService call for Room's invalidation service gets a connection.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(room,
                new ComponentName(app, MultiInstanceInvalidationService.class),
                Robolectric.buildService(MultiInstanceInvalidationService.class, room).create().get().onBind(room));
        // Writing a PNG would fail without this folder; if the folder already exists, nothing
        // changes.
        out.mkdirs();
    }

    /** Starts the launcher activity and follows the screens until the main screen. */
    public MainActivity start() throws IOException {
        // setup() creates, starts and resumes the activity, so the first screen is already
        // showing.
        Activity screen = Robolectric.buildActivity(Splash.class).setup().get();
        // At most 12 screens are followed, so a chain that never reaches MainActivity ends in the
        // AssertionError below instead of running on.
        for (int step = 0; step < 12; step++) {
            settle(Duration.ofMillis(500));
            record(screen);
            // The main screen is recorded before it is returned, so its shot is part of the
            // sequence.
            if (screen instanceof MainActivity) return (MainActivity) screen;
            goOn(screen);
            // A screen may start the next one on itself or through the application context, so the
            // activity's own list is checked first and then the application's.
            Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            if (next == null) next = Shadows.shadowOf(app).getNextStartedActivity();
            // A screen that starts nothing after the user's action stops the run here, and the
            // error names that screen.
            if (next == null) throw new AssertionError(screen.getClass().getSimpleName() + " opened no screen");
            screen = open(next);
        }
        throw new AssertionError("the main screen was not reached: " + screens);
    }

    /** What a user does on each screen to go on. */
    private void goOn(Activity screen) {
        if (screen instanceof Splash) {
            // The splash gets only device time and no tap: four seconds pass before the next
            // screen is looked for.
            settle(Duration.ofSeconds(4));
        } else if (screen instanceof LanguageActivity) {
            click(screen, "language_done");
        } else if (screen instanceof GuideActivity) {
            click(screen, "storage_grant");
            // The permission request made by the grant tap is answered before guide_next is
            // tapped, so the guide goes on with the permission already held.
            grantRequested(screen);
            click(screen, "guide_next");
        }
        // A screen not named above gets only this wait; if it opens nothing, start() fails on it.
        settle(Duration.ofMillis(500));
    }

    /** Opens each bottom tab of the main screen in turn and records it. */
    public void openTabs(MainActivity main) throws IOException {
        BottomNavigationView tabs = main.findViewById(id("main_bottom_navigation"));
        Menu menu = tabs.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // Selecting by item id runs the same listener a tap does; each tab then gets two
            // seconds to load before its shot.
            tabs.setSelectedItemId(menu.getItem(i).getItemId());
            settle(Duration.ofSeconds(2));
            // Spaces in the title become underscores, so a title such as "All photos" gives the
            // file suffix "All_photos".
            record(main, menu.getItem(i).getTitle().toString().replace(' ', '_'));
        }
    }

    /**
     * The intent must name an explicit component: its class is loaded and built as an activity
     * with the intent attached, so the new screen reads the same extras.
     */
    public Activity open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class that can't be loaded fails the test as an assertion instead of a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    /** Grants what the screen asked for and hands it the answer, as the system's permission dialog does. */
    public void grantRequested(Activity screen) {
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(screen).getLastRequestedPermission();
        // If no request was made, nothing is granted and no callback runs.
        if (request == null) return;
        // Permissions are granted at the application level, so the app's later permission checks
        // succeed too.
        Shadows.shadowOf(app).grantPermissions(request.requestedPermissions);
        // A new int array is all zeros, and zero is PackageManager.PERMISSION_GRANTED, so every
        // requested permission is answered as granted.
        int[] results = new int[request.requestedPermissions.length];
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    public void click(Activity screen, String idName) {
        View view = screen.findViewById(id(idName));
        // When the id is not found in the screen, this fails with the screen's name rather than a
        // NullPointerException.
        if (view == null) throw new AssertionError(screen.getClass().getSimpleName() + " has no view " + idName);
        view.performClick();
        // Each tap is followed by 300 ms of device time, so work posted by the click runs before
        // the caller goes on.
        settle(Duration.ofMillis(300));
    }

    /**
     * Looks up an id resource of the app's package by name; getIdentifier returns 0 when no such
     * name exists.
     */
    public int id(String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /** Lets the main thread and the app's background work run for a while of the device's time. */
    public void settle(Duration time) {
        // Time is cut into 100 ms slices, at least one: 500 ms gives 5 slices and 4 s gives 40,
        // while 50 ms still advances one full 100 ms slice.
        long steps = Math.max(1, time.toMillis() / 100);
        for (long i = 0; i < steps; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // A real 20 ms pause in each slice lets background threads run and post results,
                // and the next looper step delivers them; 40 slices cost about 0.8 s of wall time.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and carries on with the next slice.
                Thread.currentThread().interrupt();
            }
        }
        // Runs whatever was posted during the last pause, without moving the clock any further.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    public void record(Activity screen) throws IOException {
        // With no part, the file name and list entry are just the class's simple name.
        record(screen, null);
    }

    /** Prints the screen's class and writes a PNG of its window. */
    public void record(Activity screen, String part) throws IOException {
        // A part adds a suffix: MainActivity with part "Photos" is listed as
        // "MainActivity-Photos".
        String name = screen.getClass().getSimpleName() + (part == null ? "" : "-" + part);
        screens.add(name);
        System.out.println("screen: " + screen.getClass().getName() + (part == null ? "" : " (" + part + ")"));
        View root = screen.getWindow().getDecorView();
        // A decor view that has not been laid out has width and height 0; a 720 x 1520 bitmap is
        // used in that case.
        int width = root.getWidth() > 0 ? root.getWidth() : 720;
        int height = root.getHeight() > 0 ? root.getHeight() : 1520;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // If shot was 2 before, the next file is "03-MainActivity-Photos.png".
        File file = new File(out, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
