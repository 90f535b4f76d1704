package callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.DuplicateActivity;

/**
 * Result of the system's delete request on the duplicates screen (kind 10): once the user has
 * allowed the deletion, the screen ends the way the older-Android deletion ends, through its ad.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Activity activity;
    public final int kind;

    public ResultCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            ((DuplicateActivity) activity).finishWithAd();
        }
    }
}
