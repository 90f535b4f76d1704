package results;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import ads.loader.PermissionObserver;
import app.gallery.ui.AboutDeviceFragment;
import app.gallery.ui.StoragePermissionFragment;
import igallery.launcher.ios.photos.iphotogallery.R;
import igallery.launcher.ios.photos.iphotogallery.gallery.MyApplication;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VaultActivity;

/**
 * Activity results of the main screen's fragments, one behaviour per kind. Kind 14: the all-files
 * settings came back granted, so the device tab opens the vault. Kind 15: the guide's storage
 * permissions were answered, so its page shows the new state and, once granted, the loads that the
 * process start skipped without them begin.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    public final Fragment owner;
    public final int kind;

    public ActivityResultHandler(Fragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 14: {
                AboutDeviceFragment fragment = (AboutDeviceFragment) this.owner;
                if (((ActivityResult) result).getResultCode() == -1) {
                    fragment.startActivity(new Intent(fragment.requireActivity(), VaultActivity.class));
                }
                return;
            }
            case 15: {
                StoragePermissionFragment fragment = (StoragePermissionFragment) this.owner;
                if (fragment.binding != null && fragment.hasStoragePermission()) {
                    ((ImageView) fragment.getBinding().d).setImageResource(R.drawable.img_storage_granted);
                    ((TextView) fragment.getBinding().c).setVisibility(View.GONE);
                    new PermissionObserver(MyApplication.instance.dataViewModel).a(fragment);
                }
                return;
            }
            default:
                return;
        }
    }
}
