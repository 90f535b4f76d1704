package resultcallbacks;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.gallery.adapter.ListAdapter;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumImagesActivity;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The album screen's answer to the system's delete, trash or restore request for the selected media (kind 9):
 * once the user agrees, the selection ends and the album is loaded again, as after a delete below API 30.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final AlbumImagesActivity activity;
    public final int kind;

    public ResultCallback(AlbumImagesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != -1) {
            return;
        }
        ListAdapter.inSelectionMode = false;
        ListAdapter.selectedPositions = new HashSet();
        ListAdapter.selectedItems = new ArrayList();
        activity.getBinding().selectionBlurView.setVisibility(View.INVISIBLE);
        activity.loadAlbum("delete");
    }
}
