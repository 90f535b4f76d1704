/*
 * Runs the app twice on a 360 x 760 dp xhdpi screen against a chosen photo folder. One test drives
 * both runs through a single AppRunner, so the later start sees the permissions and preferences
 * the first run left. The console lines mark where each run begins.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity;

/**
 * The start command (mvn -Pstart test -Dphotos=FOLDER): a first run from the launcher activity up to the main
 * screen and through its tabs, then a later run, with the permissions granted,
 * from the launcher again to the main screen and its tabs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The folder comes from the photos system property, or from the test resources' photo
        // folder when the property is not set.
        AppRunner runner = new AppRunner(new File(System.getProperty("photos", "src/test/resources/photos")));
        System.out.println("first run");
        MainActivity main = runner.start();
        runner.openTabs(main);
        System.out.println("later run");
        // The first main screen is finished before the later start.
        main.finish();
        runner.openTabs(runner.start());
    }
}
