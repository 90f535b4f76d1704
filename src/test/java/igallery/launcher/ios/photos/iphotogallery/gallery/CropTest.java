/*
 * Tests cropping. One test reaches the crop screen the way a user does, through the main screen, a
 * photo list and the viewer; the others open CropActivity directly with the same extras. save()
 * taps the save control and reads the output path from the OutputActivity intent. The assertions
 * check the cropped file's size, format, transparency and share uri against the source in the
 * camera folder. The @Before method points the device's shared storage at the one that holds the
 * app's pictures folder and resets FileProvider's cached roots, so paths under both resolve and
 * share uris open the same files.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import app.gallery.scan.AppDirs;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.CropActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.OutputActivity;

/** Cropping a photo from the viewer, and the output screen that shows the cropped file. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropTest {

    /**
     * Set again by each test, or by openCrop().
     */
    private AppRunner runner;
    private File camera;
    /**
     * Where saved crops are expected; the first test checks that the cropped file's parent is this
     * folder.
     */
    private final File output = AppDirs.mainAppDir;

    /**
     * The app's folders and the FileProvider's roots are fixed at first use for the whole process, which here
     * outlives one test: the device's shared storage is made the one the app's pictures folder lies on, as on a
     * device, the provider reads its roots afresh, and the pictures folder starts empty.
     */
    @Before
    public void oneSharedStorage() throws Exception {
        // The folder two levels above the pictures folder is taken as the storage root.
        File storage = output.getParentFile().getParentFile();
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        // Both the storage root and the public directory are set to it, so DCIM and the pictures
        // folder share one root.
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        // A private static map reached by reflection; clearing it makes FileProvider build its
        // roots again on next use, from the storage set just above.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // This must come after the storage change; taken before it, the path could point at a
        // different storage.
        camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        File[] files = output.listFiles();
        // Only the files are removed; listFiles() gives null if the folder doesn't exist.
        if (files != null) for (File file : files) file.delete();
    }

    /** Opens the crop screen on a photo of the camera folder, with the extras the viewer's crop button gives. */
    private CropActivity openCrop(String name) throws Exception {
        // A new runner for each call, so each crop screen sees a freshly filled MediaStore; no
        // main screen is started.
        runner = new AppRunner(new File("src/test/resources/photos"));
        // The extras carry the source file's path and its name.
        Intent intent = new Intent(runner.app, CropActivity.class)
                .putExtra("image", new File(camera, name).getPath()).putExtra("name", name);
        CropActivity crop = (CropActivity) runner.open(intent);
        runner.settle(Duration.ofSeconds(1));
        return crop;
    }

    /** Taps Save and returns the file the output screen is opened on, or null if none opens. */
    private File save(CropActivity crop) {
        Shadows.shadowOf(crop).clearNextStartedActivities();
        // The view with id fat is the save control here; one second of device time lets the write
        // and the next start happen.
        runner.click(crop, "fat");
        runner.settle(Duration.ofSeconds(1));
        Intent next = Shadows.shadowOf(crop).getNextStartedActivity();
        // No started activity means the save did not go on to the output screen.
        if (next == null) return null;
        assertEquals(OutputActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(crop.isFinishing());
        // The output screen gets the path in output_img, and that path is what the tests check.
        return new File(next.getStringExtra("output_img"));
    }

    private static BitmapFactory.Options bounds(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the size and MIME type are read, not the pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        return options;
    }

    @Test
    public void aSquareCropOfAViewedPhotoIsSavedShownAndShared() throws Exception {
        runner = new AppRunner(new File("src/test/resources/photos"));
        MainActivity main = runner.start();
        runner.openTabs(main);
        BottomNavigationView tabs = main.findViewById(runner.id("main_bottom_navigation"));
        // Selects the second bottom tab and then its last page tab, whose list is
        // recyclerView_All.
        tabs.setSelectedItemId(tabs.getMenu().getItem(1).getItemId());
        TabLayout pages = main.findViewById(runner.id("tab_layout"));
        pages.getTabAt(pages.getTabCount() - 1).select();
        runner.settle(Duration.ofSeconds(2));
        RecyclerView photos = main.findViewById(runner.id("recyclerView_All"));
        // Tapping the first shown photo opens the viewer, which is then built from the intent it
        // started.
        photos.getChildAt(0).performClick();
        runner.settle(Duration.ofSeconds(1));
        MediaShowActivity viewer = (MediaShowActivity) runner.open(Shadows.shadowOf(main).getNextStartedActivity());
        runner.settle(Duration.ofSeconds(2));
        // The viewer's typeIcon acts as the crop button; the crop intent's image extra gives the
        // source path.
        viewer.getBinding().typeIcon.performClick();
        Intent intent = Shadows.shadowOf(viewer).getNextStartedActivity();
        File source = new File(intent.getStringExtra("image"));
        CropActivity crop = (CropActivity) runner.open(intent);
        runner.settle(Duration.ofSeconds(1));

        runner.click(crop, "square");
        runner.record(crop);
        File cropped = save(crop);
        assertEquals(output, cropped.getParentFile());
        BitmapFactory.Options sourceSize = bounds(source);
        BitmapFactory.Options size = bounds(cropped);
        // A square crop keeps the shorter side, so a 480 x 360 source gives 360 x 360.
        int side = Math.min(sourceSize.outWidth, sourceSize.outHeight);
        assertEquals(side, size.outWidth);
        assertEquals(side, size.outHeight);
        // The square crop is saved as a JPEG, unlike the circle in the next test.
        assertEquals("image/jpeg", size.outMimeType);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(cropped.getAbsolutePath()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The test opens the output screen itself with the path save() returned, just as the crop
        // screen's intent carries it.
        OutputActivity shown = (OutputActivity) runner.open(
                new Intent(crop, OutputActivity.class).putExtra("output_img", cropped.getAbsolutePath()));
        ImageView preview = shown.findViewById(runner.id("output_preview"));
        // The preview loads in the background, so the test waits up to 30 half-second steps, 15 s
        // of device time, for a drawable to be set.
        for (int i = 0; i < 30 && preview.getDrawable() == null; i++) runner.settle(Duration.ofMillis(500));
        assertNotNull(preview.getDrawable());
        runner.record(shown);

        runner.click(shown, "output_share");
        Intent chooser = Shadows.shadowOf(shown).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared uri is served by the app's FileProvider, whose authority is the package name
        // plus ".provider".
        assertEquals(shown.getPackageName() + ".provider", shared.getAuthority());
        // Reading it through the content resolver must give the cropped file's exact bytes, which
        // needs the roots rebuilt in the @Before method.
        try (InputStream in = shown.getContentResolver().openInputStream(shared)) {
            assertArrayEquals(Files.readAllBytes(cropped.toPath()), in.readAllBytes());
        }
        // The close control finishes the output screen.
        runner.click(shown, "output_close");
        assertTrue(shown.isFinishing());
    }

    @Test
    public void theCropModeShapesTheSavedPicture() throws Exception {
        // beach.jpg is 480 x 360: the 16:9 frame keeps its whole width
        CropActivity crop = openCrop("beach.jpg");
        // x_2 gives the 16:9 frame: 480 * 9 / 16 = 270 rows, across all 480 columns.
        runner.click(crop, "x_2");
        BitmapFactory.Options wide = bounds(save(crop));
        assertEquals(480, wide.outWidth);
        assertEquals(270, wide.outHeight);

        // the circle keeps a square and clears the corners, so it is written as a PNG
        crop = openCrop("beach.jpg");
        // Each mode starts from a fresh runner and crop screen, because the earlier save finished
        // the previous one.
        runner.click(crop, "facefront");
        File circle = save(crop);
        Bitmap round = BitmapFactory.decodeFile(circle.getPath());
        assertTrue(circle.getName().endsWith(".png"));
        // The circle's square takes the shorter side, which is 360.
        assertEquals(360, round.getWidth());
        assertEquals(360, round.getHeight());
        // >>> 24 keeps the alpha byte of the ARGB pixel: the corner pixel is fully clear and the
        // centre is fully opaque.
        assertEquals(0, round.getPixel(2, 2) >>> 24);
        assertEquals(0xFF, round.getPixel(180, 180) >>> 24);
    }

    @Test
    public void aPhotoGoneBeforeSavingLeavesTheUserOnTheCropScreen() throws Exception {
        CropActivity crop = openCrop("forest.jpg");
        // The file is removed after the crop screen has opened it, and before Save is tapped.
        assertTrue(new File(camera, "forest.jpg").delete());

        // With the source gone, no output screen opens.
        assertNull(save(crop));
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(crop.isFinishing());
        // Nothing is written to the pictures folder, which the @Before method emptied.
        assertEquals(0, output.list().length);

        // crop_2 closes the crop screen.
        runner.click(crop, "crop_2");
        assertTrue(crop.isFinishing());
    }
}
