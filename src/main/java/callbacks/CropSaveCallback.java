/*
 * onSuccess writes the cropped bitmap to a new file, records its absolute path in result.element,
 * has the media scanner index it, then opens OutputActivity with that path and finishes the crop
 * screen. Any exception along the way goes to onError, which closes the dialog and shows a toast
 * but leaves the crop screen open.
 */
package callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

import app.gallery.scan.AppDirs;
import igallery.launcher.ios.photos.iphotogallery.gallery.simplecrop.CropImageView;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.CropActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.OutputActivity;
import kotlin.jvm.internal.Ref;

/**
 * Ends a crop (kind 28): saves the cropped image into the app's output folder, keeps its path in
 * result, closes the progress dialog and shows the image on the output screen.
 */
public final class CropSaveCallback implements CropImageView.CropCallback {
    public final CropActivity activity;
    public final Ref.ObjectRef result;
    public final Dialog dialog;
    public final int kind;

    public CropSaveCallback(CropActivity activity, Ref.ObjectRef result, Dialog dialog, int kind) {
        this.activity = activity;
        this.result = result;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Bitmap cropped) {
        try {
            File dir = AppDirs.mainAppDir;
            // If mkdirs cannot make the folder, the FileOutputStream below throws and the failure
            // reaches onError.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            boolean alpha = cropped.hasAlpha();
            // The name is Crop_ plus the current time in milliseconds; a bitmap with an alpha
            // channel gets .png and any other .jpg, matching the format chosen below, since JPEG
            // keeps no transparency.
            File out = new File(dir, "Crop_" + System.currentTimeMillis() + (alpha ? ".png" : ".jpg"));
            try (FileOutputStream stream = new FileOutputStream(out)) {
                cropped.compress(alpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, stream);
            }
            // result.element is set only after the file is written and its stream closed, so a
            // failed write leaves it as it was.
            result.element = out.getAbsolutePath();
            MediaScannerConnection.scanFile(activity, new String[]{out.getAbsolutePath()}, null, null);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            activity.startActivity(new Intent(activity, OutputActivity.class).putExtra("output_img", out.getAbsolutePath()));
            activity.finish();
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_SHORT).show();
    }
}
