/*
 * One callback class serves two registrations told apart by kind; each case casts activity and
 * result to the types its own registration uses, so pairing a kind with the wrong registration
 * fails with a ClassCastException, and any other kind returns doing nothing.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.DuplicateActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.ManageExternalPermissionActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VaultActivity;

/**
 * Activity results, one behaviour per kind. Kind 10 is the system's delete request on the duplicates
 * screen: once the user has allowed the deletion, the screen ends the way the older-Android
 * deletion ends, through its ad. Kind 12 is the storage permissions asked by
 * ManageExternalPermissionActivity below API 30: once all are granted the screen goes on as it
 * does after the all-files settings page, to the vault when asked to, else back with RESULT_OK.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final Activity activity;
    public final int kind;

    public ResultCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 10: {
                // Any code other than RESULT_OK, as when the user cancels the request, leaves the
                // screen open and unchanged.
                if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
                    ((DuplicateActivity) this.activity).finishWithAd();
                }
                return;
            }
            case 12: {
                Map<?, ?> grants = (Map<?, ?>) result;
                // The map holds one answer per permission asked; for example {A=true, B=false}
                // stops here and {A=true, B=true} goes on, and an empty map, as when the request
                // returns with no answers, stops too.
                if (grants.isEmpty() || grants.containsValue(Boolean.FALSE)) {
                    return;
                }
                ManageExternalPermissionActivity activity = (ManageExternalPermissionActivity) this.activity;
                // The extra must be the string true; a missing intent, a missing extra or a
                // boolean extra all take the else branch and return RESULT_OK.
                if (activity.getIntent() != null && "true".equals(activity.getIntent().getStringExtra("next"))) {
                    activity.startActivity(new Intent(activity, VaultActivity.class));
                } else {
                    activity.setResult(Activity.RESULT_OK, new Intent());
                }
                activity.finish();
                return;
            }
            default:
                return;
        }
    }
}
