/*
 * Receives activity results for MediaShowActivity, with type choosing the follow-up. Every branch
 * acts only when the result code is -1 (Activity.RESULT_OK) and otherwise returns without effect.
 * Types 0 and 1 reopen the folder picker for copy or move, and 2 opens the rename dialog for the
 * current item. Types 3 and 4 finish a copy or move into the folder whose URI the result carries.
 * Type 5 moves a temporary file into AppDirs.destinationPath, 6 runs the filePath job and rescans
 * currentFile, and any other value shows the passcode or security dialog.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;
import ads.banner.AdBannerHelper;
import app.gallery.scan.AppDirs;

import java.io.File;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class MediaResultCallback implements e.b_2 {

    /**
     * Selects the branch in g. Values 0 to 6 are matched, and every other value takes the passcode
     * branch.
     */
    public final int type;
    public final MediaShowActivity activity;

    public MediaResultCallback(MediaShowActivity mediaShowActivity, int i) {
        this.type = i;
        this.activity = mediaShowActivity;
    }

    @Override
    public final void g(Object obj) {
        MediaShowActivity mediaShowActivity = this.activity;
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;



        switch (type) {



            case 0:
                Intrinsics.checkNotNullParameter(mediaShowActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == -1) {
                    mediaShowActivity.launchFolderPicker("copy");
                    return;
                }
                return;



            case 1:
                Intrinsics.checkNotNullParameter(mediaShowActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == -1) {
                    mediaShowActivity.launchFolderPicker("move");
                    return;
                }
                return;



            case 2:
                Intrinsics.checkNotNullParameter(mediaShowActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == -1) {
                    // currentFile is refreshed from the item at the static currentPosition before
                    // showRenameDialog runs. mediaList must hold that index, or get throws.
                    mediaShowActivity.currentFile = new File(((MediaFile) mediaShowActivity.mediaList.get(MediaShowActivity.currentPosition)).getPath());
                    mediaShowActivity.showRenameDialog();
                    return;
                }
                return;



            case 3:
                Intrinsics.checkNotNullParameter(mediaShowActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == -1) {
                    // Passes the lifecycle scope, the main dispatcher and a lambda wrapping
                    // mediaShowSavePathJob to F6.y_2.j. The steps below follow this call in the
                    // same handler.
                    F6.y_2.j(LifecycleOwnerKt.getLifecycleScope(mediaShowActivity), Dispatchers.getMain(), (launchScope, continuation) -> MediaShowSavePathJobKt.mediaShowSavePathJob(mediaShowActivity, continuation), 2);
                    // The ad flag is cleared. The progress dialog must be non-null, and it is
                    // dismissed only if it is still showing.
                    AdBannerHelper.adRequested = false;
                    Dialog dialog = mediaShowActivity.progressDialog;
                    Intrinsics.checkNotNull(dialog);
                    if (dialog.isShowing()) {
                        androidx.appcompat.app.AppCompatDialog progressDialog = mediaShowActivity.progressDialog;
                        Intrinsics.checkNotNull(progressDialog);
                        progressDialog.dismiss();
                    }
                    Intent data = activityResult.getData();
                    Uri data2;
                    // A missing Intent or a null URI ends the branch without a toast or a rescan.
                    if (data != null && (data2 = data.getData()) != null) {
                        data2.toString();
                        // The flag value 3 combines FLAG_GRANT_READ_URI_PERMISSION (1) and
                        // FLAG_GRANT_WRITE_URI_PERMISSION (2), keeping read and write access to
                        // the returned URI across restarts.
                        mediaShowActivity.getContentResolver().takePersistableUriPermission(data2, 3);
                        // A URI that resolveExternalPath cannot map to a path ends the branch
                        // silently.
                        String externalPath = MediaShowActivity.resolveExternalPath(data2);
                        if (externalPath != null) {
                            String pendingPath = mediaShowActivity.pendingPath;
                            Intrinsics.checkNotNull(pendingPath);
                            String pendingPathName = mediaShowActivity.pendingPath;
                            Intrinsics.checkNotNull(pendingPathName);
                            // The destination is the resolved folder path with the pending file's
                            // name appended and no separator added. A folder path
                            // "/sdcard/Pictures/" and a pendingPath "/sdcard/DCIM/a.jpg" give
                            // "/sdcard/Pictures/a.jpg".
                            String pathName = new File(pendingPathName).getName();
                            Toast toast;
                            // The boolean from w3.e_2.b picks the toast, shown for
                            // Toast.LENGTH_SHORT (0). On success, the current media path and the
                            // external storage root are rescanned, with ScanCompletedHandler2 type
                            // 3 as the completion callback.
                            if (w3.e_2.b(pendingPath, externalPath + pathName)) {
                                MediaScannerConnection.scanFile(mediaShowActivity, new String[]{((MediaFile) mediaShowActivity.mediaList.get(MediaShowActivity.currentPosition)).getPath(), new File(Environment.getExternalStorageDirectory().getAbsolutePath()).getAbsolutePath()}, null, new ScanCompletedHandler2(mediaShowActivity, 3));
                                toast = Toast.makeText(mediaShowActivity, "File Copied Successfully", 0);
                            } else {
                                toast = Toast.makeText(mediaShowActivity, "Something went wrong!", 0);
                            }
                            toast.show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;




            case 4:
                Intrinsics.checkNotNullParameter(mediaShowActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == -1) {
                    // Mirrors type 3, with pendingName as the source, w3.e_2.t deciding success,
                    // ScanCompletedHandler2 type 2 and the moved message.
                    F6.y_2.j(LifecycleOwnerKt.getLifecycleScope(mediaShowActivity), Dispatchers.getMain(), (launchScope, continuation) -> MediaShowSecondPathJobKt.mediaShowSecondPathJob(mediaShowActivity, continuation), 2);
                    AdBannerHelper.adRequested = false;
                    Dialog dialog2 = mediaShowActivity.progressDialog;
                    Intrinsics.checkNotNull(dialog2);
                    if (dialog2.isShowing()) {
                        androidx.appcompat.app.AppCompatDialog progressDialog2 = mediaShowActivity.progressDialog;
                        Intrinsics.checkNotNull(progressDialog2);
                        progressDialog2.dismiss();
                    }
                    Intent data3 = activityResult.getData();
                    Uri data4;
                    if (data3 != null && (data4 = data3.getData()) != null) {
                        data4.toString();
                        mediaShowActivity.getContentResolver().takePersistableUriPermission(data4, 3);
                        String externalPath2 = MediaShowActivity.resolveExternalPath(data4);
                        if (externalPath2 != null) {
                            String pendingName = mediaShowActivity.pendingName;
                            Intrinsics.checkNotNull(pendingName);
                            String pendingNameFile = mediaShowActivity.pendingName;
                            Intrinsics.checkNotNull(pendingNameFile);
                            String pathName2 = new File(pendingNameFile).getName();
                            Toast toast2;
                            if (w3.e_2.t(pendingName, externalPath2 + pathName2)) {
                                MediaScannerConnection.scanFile(mediaShowActivity, new String[]{((MediaFile) mediaShowActivity.mediaList.get(MediaShowActivity.currentPosition)).getPath(), new File(Environment.getExternalStorageDirectory().getAbsolutePath()).getAbsolutePath()}, null, new ScanCompletedHandler2(mediaShowActivity, 2));
                                toast2 = Toast.makeText(mediaShowActivity, "File Moved Successfully", 0);
                            } else {
                                toast2 = Toast.makeText(mediaShowActivity, "Something went wrong!", 0);
                            }
                            toast2.show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;



            case 5:
                Intrinsics.checkNotNullParameter(mediaShowActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == -1) {
                    // tempFile must be non-null in this branch, or checkNotNull throws before the
                    // existence check.
                    File file = mediaShowActivity.tempFile;
                    Intrinsics.checkNotNull(file);
                    // pendingAction is set before the move. The storage root is then announced
                    // twice: once by the scan broadcast and once by scanFile with
                    // ScanCompletedHandler2 type 4.
                    if (file.exists()) {
                        mediaShowActivity.pendingAction = true;
                        File file2 = mediaShowActivity.tempFile;
                        Intrinsics.checkNotNull(file2);
                        mediaShowActivity.moveFile(file2, new File(AppDirs.destinationPath), mediaShowActivity.tempFileName);
                        F6.y_2.j(LifecycleOwnerKt.getLifecycleScope(mediaShowActivity), Dispatchers.getMain(), (launchScope, continuation) -> MediaShowPathSyncKt.mediaShowPathSync(mediaShowActivity, continuation), 2);
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent.setData(Uri.fromFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath())));
                        mediaShowActivity.sendBroadcast(intent);
                        MediaScannerConnection.scanFile(mediaShowActivity, new String[]{new File(Environment.getExternalStorageDirectory().getAbsolutePath()).getAbsolutePath()}, null, new ScanCompletedHandler2(mediaShowActivity, 4));
                        return;
                    }
                    // A tempFile that no longer exists only gets a scan broadcast for its own URI,
                    // with no move and no completion callback.
                    Uri uriFromFile = Uri.fromFile(mediaShowActivity.tempFile);
                    Intent intent2 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uriFromFile);
                    mediaShowActivity.sendBroadcast(intent2);
                    return;
                }
                return;



            case 6:
                Intrinsics.checkNotNullParameter(mediaShowActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == -1) {
                    // pendingAction is raised before the filePath job is passed to F6.y_2.j.
                    // currentFile must be non-null to build the scan list.
                    mediaShowActivity.pendingAction = true;
                    F6.y_2.j(LifecycleOwnerKt.getLifecycleScope(mediaShowActivity), Dispatchers.getMain(), (launchScope, continuation) -> FilePathCoroutineKt.filePath(mediaShowActivity, continuation), 2);
                    String[] strArr = new String[2];
                    File file3 = mediaShowActivity.currentFile;
                    Intrinsics.checkNotNull(file3);
                    strArr[0] = file3.getAbsolutePath();
                    strArr[1] = new File(Environment.getExternalStorageDirectory().getAbsolutePath()).getAbsolutePath();
                    // Rescans currentFile's path and the external storage root, with
                    // ScanCompletedHandler2 type 1 as the completion callback.
                    MediaScannerConnection.scanFile(mediaShowActivity, strArr, null, new ScanCompletedHandler2(mediaShowActivity, 1));
                    return;
                }
                return;



            default:
                Intrinsics.checkNotNullParameter(mediaShowActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == -1) {
                    // The default branch covers every type above 6 and acts only on RESULT_OK.
                    mediaShowActivity.showPasscodeOrSecurityDialog();
                    return;
                }
                return;
        }
    }
}
