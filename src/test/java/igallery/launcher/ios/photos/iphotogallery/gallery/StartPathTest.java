package igallery.launcher.ios.photos.iphotogallery.gallery;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;

import app.gallery.ui.MainFragment;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity;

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
        runner.screens.clear();
        main = runner.start();
        assertEquals(Arrays.asList("Splash", "MainActivity"), runner.screens);
        runner.openTabs(main);
        RecyclerView library = main.findViewById(runner.id("recyclerView_All"));
        assertEquals(4, library.getAdapter().getItemCount());
        View more = main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof MainFragment).findFirst().get().requireView();
        assertEquals("0", ((TextView) more.findViewById(runner.id("deleted_count"))).getText().toString());
    }
}
