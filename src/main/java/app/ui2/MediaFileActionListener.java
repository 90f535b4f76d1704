/*
 * Handles the two options of a dialog shown over MediaShowActivity, each acting on one MediaFile,
 * and both branches dismiss the dialog before any other work. Action 0 calls w3.e_2.t with the
 * item's path and a target inside AppDirs.hiddenDir. When that returns true, it renames the target
 * to a name built from the extension, type, duration and base name, then sends a scan broadcast
 * and asks for media scans. The other action stores the file on the activity's tempFile and
 * tempFileName and builds one MediaStore content URI. On API 30 and later it launches a write
 * request through shareLauncher; below that it moves the file, deletes the old MediaStore entry
 * and reloads the activity's list and views.
 */
package app.ui2;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.lifecycle.LifecycleOwnerKt;

import app.gallery.scan.AppDirs;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Dispatchers;
import kotlin.io.FilesKt;

public final class MediaFileActionListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; MediaShowActionListener2 builds this listener with action 1 for
     * its hide option.
     */
    public final int action;
    /**
     * The media item acted on; its path, name, id, type and duration feed every step below.
     */
    public final MediaFile item;
    /**
     * The dialog whose option was tapped; both branches dismiss it first.
     */
    public final Dialog dialog;
    public final MediaShowActivity activity;

    public MediaFileActionListener(Dialog dialog2, MediaShowActivity mediaShowActivity, MediaFile mediaFile, int i) {
        this.action = i;
        this.dialog = dialog2;
        this.activity = mediaShowActivity;
        this.item = mediaFile;
    }

    @Override
    public final void onClick(View view) {
        MediaFile mediaFile = this.item;
        MediaShowActivity mediaShowActivity = this.activity;
        Dialog dialog2 = this.dialog;
        // action 0 copies the item into the hidden folder; other actions move it there,
        // on API 30+ only after a MediaStore write request
        switch (this.action) {
            case 0:
                int i = MediaShowActivity.currentPosition;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Intrinsics.checkNotNullParameter(mediaShowActivity, "this$0");
                Intrinsics.checkNotNullParameter(mediaFile, "$item");
                dialog2.dismiss();
                String str = AppDirs.hiddenDir;
                // mkdirs also creates any missing parent folders, so the hidden folder exists
                // before the target path is used.
                if (!new File(str).exists()) {
                    new File(str).mkdirs();
                }
                // The target is hiddenDir followed directly by the file name with no separator
                // added here, so hiddenDir must end with a separator for the target to land inside
                // the folder. On a false result, only the toast and the progressDialog dismissal
                // below run.
                if (!w3.e_2.t(mediaFile.getPath(), str + new File(mediaFile.getPath()).getName())) {
                    Toast.makeText(mediaShowActivity, "Something went wrong!", 0).show();
                } else {
                    // The item is handed to MediaShowFileJobKt.mediaShowFileJob with the lifecycle
                    // scope and the main dispatcher before the rename below.
                    F6.y_2.j(LifecycleOwnerKt.getLifecycleScope(mediaShowActivity), Dispatchers.getMain(), (launchScope, continuation) -> MediaShowFileJobKt.mediaShowFileJob(mediaShowActivity, mediaFile, continuation), 2);
                    // m.C_2.c is given the same two inputs as the target path above: hiddenDir and
                    // the file name.
                    String hiddenPath = m.C_2.c(str, new File(mediaFile.getPath()).getName());
                    // Despite the names, namePart holds the extension and suffixPart holds the
                    // name without extension.
                    String namePart = FilesKt.getExtension(new File(mediaFile.getPath()));
                    String type = mediaFile.getType();
                    long duration = mediaFile.getDuration();
                    String suffixPart = FilesKt.getNameWithoutExtension(new File(mediaFile.getPath()));
                    StringBuilder nameBuilder = m.C_2.g("iGallery_", namePart, "_", type, "_");
                    // After the five strings given to m.C_2.g, the duration, an underscore and the
                    // base name are appended in that order.
                    nameBuilder.append(duration);
                    nameBuilder.append("_");
                    nameBuilder.append(suffixPart);
                    // The renamed file is the one at hiddenPath. For /dcim/clip.mp4 with duration
                    // 5000, the tail appended above is 5000_clip.
                    mediaShowActivity.renameFile(hiddenPath, nameBuilder.toString());
                    Toast.makeText(mediaShowActivity, "File Hidden Successfully", 0).show();
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    // The broadcast points at the activity's currentFile, not at the item's path.
                    // MediaShowActionListener2 sets currentFile before it opens this dialog.
                    intent.setData(Uri.fromFile(mediaShowActivity.currentFile));
                    mediaShowActivity.sendBroadcast(intent);
                    // Three paths are scanned: the path in hiddenDir, currentFile and the external
                    // storage root. ScanCompletedHandler with kind 1 is given the broadcast
                    // intent.
                    String[] scanPaths = new String[3];
                    scanPaths[0] = m.C_2.c(str, new File(mediaFile.getPath()).getName());
                    File currentFile = mediaShowActivity.currentFile;
                    // currentFile must be non-null here; checkNotNull throws otherwise, after the
                    // rename and broadcast have already run.
                    Intrinsics.checkNotNull(currentFile);
                    scanPaths[1] = currentFile.getAbsolutePath();
                    scanPaths[2] = new File(Environment.getExternalStorageDirectory().getAbsolutePath()).getAbsolutePath();
                    MediaScannerConnection.scanFile(mediaShowActivity, scanPaths, null, new ScanCompletedHandler(mediaShowActivity, intent, 1));
                }
                // progressDialog is dismissed on both the true and the false result of w3.e_2.t,
                // and only when it exists.
                androidx.appcompat.app.AppCompatDialog progressDialog = mediaShowActivity.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Intrinsics.checkNotNullParameter(mediaShowActivity, "this$0");
                Intrinsics.checkNotNullParameter(mediaFile, "$item");
                dialog2.dismiss();
                // tempFile and tempFileName are stored on the activity, not kept locally. On API
                // 30+ this method returns after launching the write request without moving
                // anything.
                mediaShowActivity.tempFile = new File(mediaFile.getPath());
                mediaShowActivity.tempFileName = mediaFile.getName();
                ArrayList<Uri> arrayList = new ArrayList<>();
                // Type "1" selects the images collection; any other value, null included, selects
                // the video collection. The item's id is appended to the collection URI, so id 42
                // gives a URI ending in /42.
                if (Intrinsics.areEqual(mediaFile.getType(), "1")) {
                    ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), mediaFile.getId());
                    arrayList.add(ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), mediaFile.getId()));
                } else {
                    ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), mediaFile.getId());
                    arrayList.add(ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), mediaFile.getId()));
                }
                int sdkInt = Build.VERSION.SDK_INT;
                // On API 30+ a missing tempFile ends quietly. Otherwise a write request for the
                // single content URI is launched through shareLauncher.
                if (sdkInt >= 30) {
                    File file = mediaShowActivity.tempFile;
                    Intrinsics.checkNotNull(file);
                    if (file.exists()) {
                        ActivityResultLauncher<IntentSenderRequest> launcher = mediaShowActivity.shareLauncher;
                        Intrinsics.checkNotNullParameter(launcher, "launcher");
                        ContentResolver contentResolver = mediaShowActivity.getContentResolver();
                        PendingIntent writeRequest;
                        // Inside the outer check sdkInt is at least 30, so createWriteRequest runs
                        // here every time.
                        if (sdkInt >= 30) {
                            writeRequest = MediaStore.createWriteRequest(contentResolver, arrayList);
                        } else {
                            writeRequest = null;
                        }
                        if (writeRequest != null) {
                            IntentSender intentSender = writeRequest.getIntentSender();
                            Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
                            // The request carries no fill-in intent and zero flags. The user's
                            // answer arrives in the callback registered for shareLauncher, not in
                            // this method.
                            launcher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
                        }
                        return;
                    }
                    return;
                }
                // Below API 30, tempFile must still exist; if it doesn't, the user gets a toast
                // and nothing is moved.
                File file2 = mediaShowActivity.tempFile;
                Intrinsics.checkNotNull(file2);
                if (file2.exists()) {
                    File file3 = mediaShowActivity.tempFile;
                    Intrinsics.checkNotNull(file3);
                    // Below API 30 the file is moved straight into hiddenDir under tempFileName,
                    // which holds the item's name.
                    mediaShowActivity.moveFile(file3, new File(AppDirs.hiddenDir), mediaShowActivity.tempFileName);
                    // The load job is handed off with the main dispatcher right after the move,
                    // before the MediaStore delete and rescans.
                    F6.y_2.j(LifecycleOwnerKt.getLifecycleScope(mediaShowActivity), Dispatchers.getMain(), (launchScope, continuation) -> MediaShowLoadJobKt.mediaShowLoadJob(mediaShowActivity, continuation), 2);
                    File file4 = mediaShowActivity.tempFile;
                    Intrinsics.checkNotNull(file4);
                    // deleteFileFromMediaStore is given tempFile, the path from before the move.
                    // The rescans and reload below run only when it returns true.
                    if (mediaShowActivity.deleteFileFromMediaStore(file4)) {
                        String[] strArr = new String[1];
                        File file5 = mediaShowActivity.currentFile;
                        Intrinsics.checkNotNull(file5);
                        String absolutePath = file5.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        strArr[0] = absolutePath;
                        // currentFile is scanned twice, once with the activity and once with the
                        // application context, using MediaScanListener kinds 0 and 1. Two
                        // identical scan broadcasts are sent between those scans.
                        MediaScannerConnection.scanFile(mediaShowActivity, strArr, null, new MediaScanListener(0));
                        Intent intent2 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent2.setData(Uri.fromFile(mediaShowActivity.currentFile));
                        mediaShowActivity.sendBroadcast(intent2);
                        Intent intent3 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent3.setData(Uri.fromFile(mediaShowActivity.currentFile));
                        mediaShowActivity.sendBroadcast(intent3);
                        Context applicationContext = mediaShowActivity.getApplicationContext();
                        String[] strArr2 = new String[1];
                        File file6 = mediaShowActivity.currentFile;
                        Intrinsics.checkNotNull(file6);
                        strArr2[0] = file6.getAbsolutePath();
                        MediaScannerConnection.scanFile(applicationContext, strArr2, null, new MediaScanListener(1));
                        // Visibility 0 is VISIBLE and 8 is GONE. Both changes happen within this
                        // one call, so loadingView is set to GONE as soon as loadMediaItems
                        // returns.
                        mediaShowActivity.getBinding().loadingView.setVisibility(0);
                        mediaShowActivity.loadMediaItems();
                        mediaShowActivity.getBinding().loadingView.setVisibility(8);
                    }
                    // mediaTitle is static and compared ignoring case. For "place" the intent's
                    // "place" extra must be non-null; it is wrapped in a Ref.ObjectRef for
                    // MediaShowOpenPathJob.
                    if (MediaShowActivity.mediaTitle.equalsIgnoreCase("place")) {
                        Ref.ObjectRef placeRef = new Ref.ObjectRef();
                        String stringExtra = mediaShowActivity.getIntent().getStringExtra("place");
                        Intrinsics.checkNotNull(stringExtra);
                        placeRef.element = stringExtra;
                        F6.y_2.j(LifecycleOwnerKt.getLifecycleScope(mediaShowActivity), Dispatchers.getMain(), (launchScope, continuation) -> MediaShowOpenPathJobKt.mediaShowOpenPathJob(mediaShowActivity, placeRef, continuation), 2);
                    }
                    // For the Featured, search and memories titles, the entries that match a
                    // CallbackPredicate wrapping MediaShowCallback kind 16 are removed from
                    // mediaList, then RefreshMediaTask is handed off. Other titles keep mediaList
                    // unchanged.
                    if (MediaShowActivity.mediaTitle.equalsIgnoreCase("Featured") || MediaShowActivity.mediaTitle.equalsIgnoreCase("search") || MediaShowActivity.mediaTitle.equalsIgnoreCase("memories")) {
                        mediaShowActivity.mediaList.removeIf(new CallbackPredicate(new MediaShowCallback(mediaShowActivity, 16), 4));
                        F6.y_2.j(LifecycleOwnerKt.getLifecycleScope(mediaShowActivity), Dispatchers.getMain(), new RefreshMediaTask(mediaShowActivity, null), 2);
                    }
                    // DismissDialogTask is handed off for every title once tempFile existed,
                    // whether or not the MediaStore delete returned true.
                    F6.y_2.j(LifecycleOwnerKt.getLifecycleScope(mediaShowActivity), Dispatchers.getMain(), new DismissDialogTask(mediaShowActivity, null), 2);
                    return;
                }
                Toast.makeText(mediaShowActivity, "try again later!!", 0).show();
                return;
        }
    }
}
