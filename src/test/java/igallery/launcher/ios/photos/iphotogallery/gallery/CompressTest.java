/*
 * Tests the compress flow end to end. Each test builds a fresh AppRunner, walks from the launcher
 * to the main screen, opens the picker from the More tab's converter row and answers it with the
 * given content uris. That answer decides whether CompressActivity is started. The tests then
 * drive its slider and save control, and check the app's pictures folder byte for byte against a
 * JPEG re-encoding of the camera-folder source made by jpeg(). The pictures folder is shared by
 * the whole process, so the @Before method empties it to keep file counts exact for each test.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import app.gallery.scan.AppDirs;
import igallery.launcher.ios.photos.iphotogallery.gallery.utils.SeekBarWithText;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.CompressActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity;

/** Compressing photos chosen in the system's photo picker, from the More tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompressTest {

    /**
     * Set by pick(); a test that calls pick() goes on using the same runner and main screen
     * afterwards.
     */
    private AppRunner runner;
    private MainActivity main;
    /**
     * The camera folder of the device's public storage, where the tests read the source photos
     * they compare against.
     */
    private final File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
    /** The app's own pictures folder, where it writes what it makes (fixed once for the whole process). */
    private final File output = AppDirs.directory;

    @Before
    public void emptyTheOutputFolder() {
        // listFiles() gives null when the folder doesn't exist yet, and then there is nothing to
        // delete.
        File[] files = output.listFiles();
        if (files != null) for (File file : files) file.delete();
    }

    /** Starts the app, lets its tabs load the photos, taps Compress on the More tab and picks the given uris. */
    private Intent pick(String... uris) throws Exception {
        runner = new AppRunner(new File("src/test/resources/photos"));
        main = runner.start();
        runner.openTabs(main);
        BottomNavigationView tabs = main.findViewById(runner.id("main_bottom_navigation"));
        // Selects the fourth bottom item and gives its content one second to load.
        tabs.setSelectedItemId(tabs.getMenu().getItem(3).getItemId());
        runner.settle(Duration.ofSeconds(1));
        runner.click(main, "converter_row");
        // The tap must have started an activity for result; its intent is both checked and used as
        // the key for the answer.
        Intent picker = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("android.provider.action.PICK_IMAGES", picker.getAction());
        Intent picked = new Intent();
        // With no uris, the result is OK but carries no clip data and no data uri at all.
        if (uris.length > 0) {
            // The first uri builds the clip with an empty label, and the others are added as
            // further items in order.
            ClipData clip = ClipData.newRawUri("", Uri.parse(uris[0]));
            for (int i = 1; i < uris.length; i++) clip.addItem(new ClipData.Item(Uri.parse(uris[i])));
            picked.setClipData(clip);
        }
        // Clears the picker and any earlier starts, so the intent returned below can only be one
        // started in answer to the result, or null.
        Shadows.shadowOf(main).clearNextStartedActivities();
        Shadows.shadowOf(main).receiveResult(picker, Activity.RESULT_OK, picked);
        runner.settle(Duration.ofMillis(500));
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    /** Drags a seek bar from one fraction of its width to another, as a finger does. */
    private void drag(SeekBar bar, float from, float to) {
        // All three events share this down time; the move comes 50 ms after it and the up 100 ms
        // after it.
        long time = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        // Positions are fractions of the width: on a 600 px bar, 0.75 and 0.3 touch down at x 450
        // and lift at x 180, halfway up the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, bar.getWidth() * from, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, bar.getWidth() * to, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, bar.getWidth() * to, y, 0));
    }

    /** What the source photo gives when written as a JPEG at the given quality. */
    private static byte[] jpeg(File source, int quality) {
        // The source is decoded as ARGB_8888 and encoded with the platform encoder, and a written
        // file must match these bytes exactly, so any difference in the decode config or the
        // format shows up as a mismatch.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        BitmapFactory.decodeFile(source.getPath(), options).compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        return bytes.toByteArray();
    }

    @Test
    public void theChosenPhotosAreWrittenAsJpegsAtTheQualityTheSliderShows() throws Exception {
        // the picker answers with a photo-picker uri and a documents uri, whose id is encoded
        Intent intent = pick("content://media/picker/0/com.android.providers.media.photopicker/media/1",
                "content://com.android.providers.media.documents/document/image%3A3");
        // The picked uris start the compress screen, and the main screen finishes behind it.
        assertEquals(CompressActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(main.isFinishing());
        CompressActivity compress = (CompressActivity) runner.open(intent);
        runner.settle(Duration.ofSeconds(1));
        // There is one page per picked uri: two here, one from the photo picker and one from the
        // documents provider.
        assertEquals(2, ((ViewPager2) compress.findViewById(runner.id("viewpager"))).getAdapter().getItemCount());

        SeekBarWithText slider = compress.findViewById(runner.id("seekBar"));
        // Before any drag, the slider reads 75.
        assertEquals("75", slider.valueText.getText().toString());
        drag(slider.seekBar, 0.75f, 0.3f);
        // Where the drag ends up depends on the bar's width and padding, so the value is read from
        // the label and used as the quality for the expected bytes; it only has to differ from 75.
        int quality = Integer.parseInt(slider.valueText.getText().toString());
        assertNotEquals(75, quality);
        runner.record(compress);

        // On this screen, the view with id privacyText is the control that starts the writing; two
        // seconds let it finish.
        runner.click(compress, "privacyText");
        runner.settle(Duration.ofSeconds(2));
        // Media ids 1 and 3 of the picked uris are these two camera photos.
        for (String name : Arrays.asList("beach.jpg", "forest.jpg")) {
            File written = new File(output, name);
            assertArrayEquals(name, jpeg(new File(camera, name), quality), Files.readAllBytes(written.toPath()));
            // Each written file is also handed to the media scanner.
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(written.getAbsolutePath()));
        }
        // Exactly two files are present, which holds only because the folder was emptied before
        // the test.
        assertEquals(2, output.list().length);
        // The latest dialog has been closed again once writing is done.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Images compressed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPhotoGoneBeforeSavingIsSkippedAndBackGoesToTheMainScreen() throws Exception {
        // Picks media ids 2 and 4, then deletes city.jpg from disk after the compress screen has
        // opened but before saving.
        CompressActivity compress = (CompressActivity) runner(pick(
                "content://media/external/images/media/2", "content://media/external/images/media/4"));
        assertTrue(new File(camera, "city.jpg").delete());

        runner.click(compress, "privacyText");
        runner.settle(Duration.ofSeconds(2));
        // The missing photo is skipped without stopping the rest, so only sunset.jpg is written.
        assertEquals(Collections.singletonList("sunset.jpg"), Arrays.asList(output.list()));
        // The slider is left untouched here, so the expected bytes use the default quality of 75.
        assertArrayEquals(jpeg(new File(camera, "sunset.jpg"), 75), Files.readAllBytes(new File(output, "sunset.jpg").toPath()));

        // Clears earlier starts, so the intent read below is the one that back starts.
        Shadows.shadowOf(compress).clearNextStartedActivities();
        // Back finishes the compress screen and also opens the main screen again.
        compress.onBackPressed();
        assertTrue(compress.isFinishing());
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(compress).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickingNothingOrPhotosTheAppDoesNotKnowOpensNoCompressScreen() throws Exception {
        // An empty answer starts nothing and leaves the main screen running.
        assertEquals(null, pick());
        assertFalse(main.isFinishing());

        // The runner and main screen from the empty pick are reused for a second pick.
        Shadows.shadowOf(main).clearNextStartedActivities();
        runner.click(main, "converter_row");
        Intent picker = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(main).clearNextStartedActivities();
        // This answer carries a single uri as data instead of clip data, and media id 99 is not
        // one of the photos in the store.
        Shadows.shadowOf(main).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/99")));
        runner.settle(Duration.ofMillis(500));
        assertEquals(null, Shadows.shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
        // The failure is reported with the app's something_went_wrong string.
        assertEquals(main.getString(igallery.launcher.ios.photos.iphotogallery.R.string.something_went_wrong),
                ShadowToast.getTextOfLatestToast());
        // The folder may not exist at all, so either no folder or an empty one passes.
        assertFalse(output.exists() && output.list().length > 0);
    }

    /**
     * Opens the screen an intent names and gives it one second of device time; the caller does any
     * casting.
     */
    private Activity runner(Intent intent) {
        Activity screen = runner.open(intent);
        runner.settle(Duration.ofSeconds(1));
        return screen;
    }
}
