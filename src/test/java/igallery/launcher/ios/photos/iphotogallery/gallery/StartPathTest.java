/*
 * Checks which screens a start passes through, using the AppRunner's screens list of names in
 * order. The first test lets runner.start() find its own way and compares the lists of a first and
 * a later run. The second walks the first run by hand, skips the guide, and follows the main
 * screen's request for the media permission. Both tests end by counting the recyclerView_All list,
 * which holds 4 items for the test folder.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import app.gallery.ui.MainFragment;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.GuideActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.Splash;

/** The start: a first run through the language picker and the guide, a later run straight to the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartPathTest {

    @Test
    public void firstRunGoesThroughTheGuideAndALaterRunOpensThePhotos() throws Exception {
        AppRunner runner = new AppRunner(new File("src/test/resources/photos"));
        MainActivity main = runner.start();
        assertEquals(Arrays.asList("Splash", "LanguageActivity", "GuideActivity", "MainActivity"), runner.screens);

        main.finish();
        // The list keeps growing across starts, so it is emptied before the later run is recorded.
        runner.screens.clear();
        main = runner.start();
        assertEquals(Arrays.asList("Splash", "MainActivity"), runner.screens);
        runner.openTabs(main);
        RecyclerView library = main.findViewById(runner.id("recyclerView_All"));
        assertEquals(4, library.getAdapter().getItemCount());
        // deleted_count belongs to the MainFragment's view, so that fragment is looked up among
        // the main screen's fragments first.
        View more = main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof MainFragment).findFirst().get().requireView();
        assertEquals("0", ((TextView) more.findViewById(runner.id("deleted_count"))).getText().toString());
    }

    @Test
    public void afterSkipTheMainScreenAsksForTheMediaPermissionAndShowsThePhotosOnceItIsGranted() throws Exception {
        AppRunner runner = new AppRunner(new File("src/test/resources/photos"));
        // The splash is built by hand, and four seconds let it move on to the language picker
        // before its started intent is taken.
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        runner.settle(Duration.ofSeconds(4));
        Activity language = runner.open(Shadows.shadowOf(splash).getNextStartedActivity());
        runner.click(language, "language_done");
        Activity guide = runner.open(Shadows.shadowOf(language).getNextStartedActivity());
        runner.click(guide, "guide_skip");
        // The main screen is built from the intent the skipped guide started, so it gets exactly
        // the extras the guide gave it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                Shadows.shadowOf(guide).getNextStartedActivity()).setup();

        // Without the media permission, the main screen starts GuideActivity again to ask for it.
        Activity asked = runner.open(Shadows.shadowOf(main.get()).getNextStartedActivity());
        assertTrue(asked.getClass().getName(), asked instanceof GuideActivity);
        // Pausing and stopping the main screen matches the state it would be in while the guide
        // covers it.
        main.pause().stop(); // the screen it opened covers the main screen
        runner.click(asked, "storage_grant");
        // The grant comes after the tap because the tap is what makes the request.
        runner.grantRequested(asked);
        runner.click(asked, "guide_next");
        MainActivity photos = (MainActivity) runner.open(Shadows.shadowOf(asked).getNextStartedActivity());
        runner.openTabs(photos);
        RecyclerView library = photos.findViewById(runner.id("recyclerView_All"));
        assertEquals(4, library.getAdapter().getItemCount());
    }
}
