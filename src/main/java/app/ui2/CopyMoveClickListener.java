/*
 * Handles the copy and move buttons for one file in the media viewer. Each press stores the file's
 * path on the activity and opens the folder picker with the label "copy" or "move". On Android 11
 * and above without all-files access, it instead opens the permission screen through one of the
 * activity's result launchers, and the path stays stored on the activity.
 */
package app.ui2;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.ManageExternalPermissionActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CopyMoveClickListener implements View.OnClickListener {
    /**
     * 0 selects copy; any other value selects move.
     */
    public final int action;
    public final MediaShowActivity activity;
    public final MediaFile file;

    public CopyMoveClickListener(MediaShowActivity mediaShowActivity, MediaFile mediaFile, int i) {
        this.action = i;
        this.activity = mediaShowActivity;
        this.file = mediaFile;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MediaShowActivity mediaShowActivity = this.activity;
                MediaFile mediaFile = this.file;
                int i = MediaShowActivity.currentPosition;
                Intrinsics.checkNotNullParameter(mediaShowActivity, "this$0");
                Intrinsics.checkNotNullParameter(mediaFile, "$file");
                // Below API 30 no all-files access check is made, and the picker opens at once.
                if (Build.VERSION.SDK_INT < 30) {
                    mediaShowActivity.pendingPath = mediaFile.getPath();
                    mediaShowActivity.launchFolderPicker("copy");
                    return;
                } else if (Environment.isExternalStorageManager()) {
                    mediaShowActivity.pendingPath = mediaFile.getPath();
                    mediaShowActivity.launchFolderPicker("copy");
                    return;
                } else {
                    mediaShowActivity.pendingPath = mediaFile.getPath();
                    // The permission screen is started through deleteLauncher. Its result
                    // therefore goes to whatever callback that launcher was registered with, and
                    // pendingPath is already set when it runs.
                    mediaShowActivity.deleteLauncher.launch(new Intent(mediaShowActivity, ManageExternalPermissionActivity.class));
                    return;
                }
            default:
                MediaShowActivity mediaShowActivity2 = this.activity;
                MediaFile mediaFile2 = this.file;
                Intrinsics.checkNotNullParameter(mediaShowActivity2, "this$0");
                Intrinsics.checkNotNullParameter(mediaFile2, "$file");
                if (Build.VERSION.SDK_INT < 30) {
                    // Move stores the path in pendingName rather than pendingPath, so copy and
                    // move keep separate pending values on the activity.
                    mediaShowActivity2.pendingName = mediaFile2.getPath();
                    mediaShowActivity2.launchFolderPicker("move");
                    return;
                } else if (Environment.isExternalStorageManager()) {
                    mediaShowActivity2.pendingName = mediaFile2.getPath();
                    mediaShowActivity2.launchFolderPicker("move");
                    return;
                } else {
                    mediaShowActivity2.pendingName = mediaFile2.getPath();
                    // Without access, the permission screen for move is started through
                    // renameLauncher, not the launcher used for copy.
                    mediaShowActivity2.renameLauncher.launch(new Intent(mediaShowActivity2, ManageExternalPermissionActivity.class));
                    return;
                }
        }
    }
}
