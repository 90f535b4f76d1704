/*
 * Exercises the photo editor's controls on a camera photo. open() places the photo under
 * DCIM/Camera, starts the editor on it through an AppRunner and waits a second. choose() taps an
 * item of a named strip and turn() drags a wheel. open() sets the runner field that the helpers
 * use, so it must run first in every test. The assertions read the editor's public fields, such as
 * currentEffectName, the wheel values and the rotation and flip state, because the picture itself
 * is never rendered.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.gallery.adapter.ImageHolder;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.PhotoEditor;

/**
 * The photo editor's controls. Its picture is drawn, filtered and read back for saving by a GL renderer, which
 * does not run under Robolectric (no GL context ever reaches the surface view): these tests stop where the
 * controls hand their choice to the renderer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorTest {

    /**
     * Set by open(); choose() and the tests look up ids through it, so it is null until open() has
     * run.
     */
    private AppRunner runner;

    private PhotoEditor open(String name) throws Exception {
        runner = new AppRunner(new File("src/test/resources/photos"));
        // The photo lives in the Camera folder of the public DCIM directory, where beach.jpg must
        // already be present to serve as the source of any copy.
        File photo = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera"), name);
        // The sideways copy is made only when it is missing, so a file left by an earlier open()
        // is reused as it is.
        if (!photo.exists()) {
            // a photo the camera took sideways: beach.jpg marked to be turned a quarter clockwise
            Files.copy(new File(photo.getParentFile(), "beach.jpg").toPath(), photo.toPath());
            ExifInterface exif = new ExifInterface(photo.getPath());
            // Only the EXIF orientation tag changes; the pixels stay 480 x 360, so the editor
            // itself has to stand the picture upright.
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
            exif.saveAttributes();
        }
        Intent intent = new Intent(runner.app, PhotoEditor.class).putExtra("image", photo.getPath()).putExtra("name", name);
        PhotoEditor editor = (PhotoEditor) runner.open(intent);
        // One second of simulated time lets the editor finish loading before the test reads its
        // state.
        runner.settle(Duration.ofSeconds(1));
        return editor;
    }

    /** Taps an item of a strip, which scrolls it to the middle and so chooses it. */
    private void choose(PhotoEditor editor, String strip, int position) {
        // findViewHolderForAdapterPosition returns null for an item that is not laid out, so the
        // position must be one the strip shows; otherwise the click below throws a
        // NullPointerException.
        RecyclerView.ViewHolder item = ((RecyclerView) editor.findViewById(runner.id(strip)))
                .findViewHolderForAdapterPosition(position);
        // a filter is tapped on its picture, an adjustment anywhere on its item
        (item instanceof ImageHolder ? ((ImageHolder) item).imageView : item.itemView).performClick();
        // Two seconds let the scroll to the middle finish, and that is when the choice takes
        // effect.
        runner.settle(Duration.ofSeconds(2));
    }

    /** Turns a wheel by dragging a finger sideways over it. */
    private static void turn(View wheel, float dx) {
        // All three events share one down time and come 50 ms apart, so they form one gesture. The
        // finger stays at y 10 and moves in x from 100 to 100 + dx, so a negative dx drags to the
        // left.
        long time = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 10, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 100 + dx, 10, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 100 + dx, 10, 0));
    }

    @Test
    public void aWheelTurnedSetsItsAdjustmentAndSaveAsksTheRendererForTheEditedPicture() throws Exception {
        PhotoEditor editor = open("beach.jpg");
        assertEquals("none", editor.currentEffectName);
        View brightness = editor.findViewById(runner.id("brightnessAdjustWheel"));
        assertEquals(View.INVISIBLE, brightness.getVisibility());

        // Item 1 of the bottom strip is brightness; choosing it swaps the general adjustment wheel
        // for the brightness wheel.
        choose(editor, "bottomsheet", 1);
        assertEquals(View.VISIBLE, brightness.getVisibility());
        assertEquals(View.INVISIBLE, editor.findViewById(runner.id("adjustmentWheel")).getVisibility());
        // the wheel starts half way round (brightness 1, unchanged); a drag 60 px to the left turns it 30 degrees on
        turn(brightness, -60);
        assertEquals("brightness", editor.currentEffectName);
        // The value is twice the wheel angle over a full turn: 180 degrees gives 1, and 180 + 30 =
        // 210 degrees gives 2 × 210 / 360 ≈ 1.1667.
        assertEquals(2 * 210 / 360f, editor.brightnessValue, 1e-6);
        runner.record(editor);

        assertFalse(editor.saveRequested);
        // The view named contrastAdjustWheelValue starts the save here; only the request flag can
        // be checked, because the renderer that would answer it never runs.
        runner.click(editor, "contrastAdjustWheelValue");
        assertTrue(editor.saveRequested);
    }

    @Test
    public void aFilterChosenIsNamedAndResetGoesBackToNone() throws Exception {
        PhotoEditor editor = open("beach.jpg");
        // The filter tab swaps the adjustment strip for the filter wheel.
        runner.click(editor, "filter_tab_button");
        TextView name = editor.findViewById(runner.id("filter_name_text"));
        assertEquals(View.VISIBLE, editor.findViewById(runner.id("filterWheelLayout")).getVisibility());
        assertEquals(View.INVISIBLE, editor.findViewById(runner.id("bottomsheet")).getVisibility());

        // Item 2 of the filter strip is crossprocess, and its name shows both in the label and as
        // the current effect.
        choose(editor, "filterRecyclerview", 2);
        assertEquals("crossprocess", name.getText().toString());
        assertEquals("crossprocess", editor.currentEffectName);

        // brightnessAdjustWheelValue acts as the reset here, putting both the label and the effect
        // back to none.
        runner.click(editor, "brightnessAdjustWheelValue");
        assertEquals("none", name.getText().toString());
        assertEquals("none", editor.currentEffectName);
    }

    @Test
    public void theTransformToolsWorkOnThePhotoTurnedUpright() throws Exception {
        PhotoEditor editor = open("sideways.jpg");
        // This button opens the transform tools, and their icon row must then be visible.
        runner.click(editor, "contrastAdjustWheelButton");
        assertEquals(View.VISIBLE, editor.findViewById(runner.id("contrastAdjustWheelIconLayout")).getVisibility());
        // the 480 x 360 picture stands upright as 360 x 480
        assertEquals(360, editor.cachedBitmap.getWidth());
        assertEquals(480, editor.cachedBitmap.getHeight());

        // Each Rotate tap takes 90 degrees off the angle, so two taps give 0 - 90 - 90 = -180.
        runner.click(editor, "Rotate");
        runner.click(editor, "Rotate");
        assertEquals(-180, editor.rotateAngle);
        assertEquals("rotate", editor.currentEffectName);
        // a flip undoes the turns and flips the upright picture
        runner.click(editor, "horizontalFlip");
        // After the flip, imageWidth and imageHeight keep the upright 360 x 480, matching the
        // cached bitmap rather than the file's stored 480 x 360.
        assertEquals(0, editor.rotateAngle);
        assertTrue(editor.flipVertical);
        assertEquals("flipvert", editor.currentEffectName);
        assertEquals(360, editor.imageWidth);
        assertEquals(480, editor.imageHeight);
    }
}
