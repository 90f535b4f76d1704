/*
 * Dispatches the media viewer's buttons by an action code fixed at construction. Each action works
 * on the item at the shared static MediaShowActivity.currentPosition in the activity's mediaList.
 * The codes cover the passcode or security dialog, rename, an interstitial ad, share, delete,
 * details, crop, edit, a manage sheet, and a favourite toggle. Actions that touch files on Android
 * 11 and above first check all-files access; without it they open the permission screen through
 * one of the activity's result launchers. Most codes check currentPosition against the list size
 * and do nothing once it is past the end.
 */
package app.ui2;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.gallery.scan.AppDirs;
import app.media.VideoItem;
import utils.CursorUtils;
import igallery.launcher.ios.photos.iphotogallery.R;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.CropActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.DetailsActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.ManageExternalPermissionActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.PhotoEditor;

import java.io.File;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MediaShowActionListener implements View.OnClickListener {
    /**
     * 0 passcode or security dialog, 1 rename, 2 interstitial ad, 3 share, 4 delete, 5 details, 6
     * crop, 9 editor, 7 manage sheet. Any other value, 8 included, toggles the favourite.
     */
    public final int action;
    public final MediaShowActivity activity;

    public MediaShowActionListener(MediaShowActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final MediaShowActivity mediaShowActivity = this.activity;
                int i = MediaShowActivity.currentPosition;
                Intrinsics.checkNotNullParameter(mediaShowActivity, "this$0");
                // API 30 is Android 11. Below it, the dialog opens without the all-files access
                // check.
                if (Build.VERSION.SDK_INT < 30) {
                    mediaShowActivity.showPasscodeOrSecurityDialog();
                    return;
                } else if (Environment.isExternalStorageManager()) {
                    mediaShowActivity.showPasscodeOrSecurityDialog();
                    return;
                } else {
                    // Without all-files access, the permission screen opens through
                    // pickFileLauncher instead of the dialog.
                    mediaShowActivity.pickFileLauncher.launch(new Intent(mediaShowActivity, ManageExternalPermissionActivity.class));
                    return;
                }
            case 1:
                final MediaShowActivity mediaShowActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(mediaShowActivity2, "this$0");
                if (Build.VERSION.SDK_INT < 30) {
                    // The current item's file is stored on the activity before the rename dialog
                    // is shown, so the dialog works on the item visible at press time.
                    mediaShowActivity2.currentFile = new File(((MediaFile) mediaShowActivity2.mediaList.get(MediaShowActivity.currentPosition)).getPath());
                    mediaShowActivity2.showRenameDialog();
                    return;
                } else if (Environment.isExternalStorageManager()) {
                    mediaShowActivity2.currentFile = new File(((MediaFile) mediaShowActivity2.mediaList.get(MediaShowActivity.currentPosition)).getPath());
                    mediaShowActivity2.showRenameDialog();
                    return;
                } else {
                    // Rename without access goes through moveLauncher. Unlike the granted
                    // branches, it does not set currentFile first.
                    mediaShowActivity2.moveLauncher.launch(new Intent(mediaShowActivity2, ManageExternalPermissionActivity.class));
                    return;
                }
            case 2:
                MediaShowActivity mediaShowActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(mediaShowActivity3, "this$0");
                mediaShowActivity3.showInterstitialAd();
                return;
            case 3:
                MediaShowActivity mediaShowActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(mediaShowActivity4, "this$0");
                // Guards against a stale index, for example when the list has shrunk after a
                // deletion. Past the end, the press is ignored.
                if (MediaShowActivity.currentPosition < mediaShowActivity4.mediaList.size()) {
                    // Type "1" is shared as an image. Every other type, such as "2", goes through
                    // shareVideo.
                    if (Intrinsics.areEqual(mediaShowActivity4.mediaList.get(MediaShowActivity.currentPosition).getType(), "1")) {
                        final File file2 = AppDirs.directory;
                        CursorUtils.shareImage(mediaShowActivity4, mediaShowActivity4.mediaList.get(MediaShowActivity.currentPosition).getUri());
                        return;
                    }
                    final File file3 = AppDirs.directory;
                    CursorUtils.shareVideo(mediaShowActivity4, mediaShowActivity4.mediaList.get(MediaShowActivity.currentPosition).getUri());
                    return;
                }
                return;
            case 4:
                final MediaShowActivity mediaShowActivity5 = this.activity;
                Intrinsics.checkNotNullParameter(mediaShowActivity5, "this$0");
                if (MediaShowActivity.currentPosition < mediaShowActivity5.mediaList.size()) {
                    // currentFile and currentMedia are captured on the activity before either
                    // delete path runs, so both paths refer to the same item.
                    mediaShowActivity5.currentFile = new File(mediaShowActivity5.mediaList.get(MediaShowActivity.currentPosition).getPath());
                    mediaShowActivity5.currentMedia = mediaShowActivity5.mediaList.get(MediaShowActivity.currentPosition);
                    long id = mediaShowActivity5.mediaList.get(MediaShowActivity.currentPosition).getId();
                    boolean isImage = Intrinsics.areEqual(mediaShowActivity5.mediaList.get(MediaShowActivity.currentPosition).getType(), "1");
                    // The content URI collection is chosen by the same type test. For an image
                    // with id 42, the images collection URI gets "/42" appended; any other type
                    // uses the video collection.
                    Uri externalContentUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
                    if (!isImage) {
                        externalContentUri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
                    }
                    final Uri withAppendedId = ContentUris.withAppendedId(externalContentUri, id);
                    Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(...)");
                    if (Build.VERSION.SDK_INT < 30) {
                        // Below Android 11 deletion is confirmed through the app's own dialog
                        final File file4 = mediaShowActivity5.currentFile;
                        Intrinsics.checkNotNull(file4);
                        final MediaFile mediaFile = mediaShowActivity5.currentMedia;
                        Intrinsics.checkNotNull(mediaFile);
                        final Dialog dialog = new Dialog(mediaShowActivity5, 2131887224);
                        dialog.setContentView((int) R.layout.dialog_delete);
                        // The dialog can be dismissed with back or a tap outside, and either way
                        // no deletion happens.
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                        RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(R.id.delete_view);
                        RelativeLayout relativeLayout2 = (RelativeLayout) dialog.findViewById(R.id.cancel_view);
                        relativeLayout.setOnClickListener(new MediaShowActionListener2(dialog, file4, mediaShowActivity5, mediaFile));
                        // The cancel row only closes this dialog.
                        relativeLayout2.setOnClickListener(new DismissDialogClickListener(dialog, 1));
                        dialog.show();
                        return;
                    }
                    // From Android 11 on, deletion is requested through
                    // MediaStore.createDeleteRequest, which shows the system's own confirmation.
                    // The outcome is delivered to the activity's deleteRequestLauncher.
                    ActivityResultLauncher<IntentSenderRequest> activityLauncher = mediaShowActivity5.deleteRequestLauncher;
                    Intrinsics.checkNotNullParameter(activityLauncher, "launcher");
                    PendingIntent pendingIntent;
                    if (Build.VERSION.SDK_INT >= 30) {
                        ArrayList<Uri> uris = new ArrayList<>();
                        uris.add(withAppendedId);
                        pendingIntent = MediaStore.createDeleteRequest(mediaShowActivity5.getContentResolver(), uris);
                    } else {
                        pendingIntent = null;
                    }
                    if (pendingIntent != null) {
                        IntentSender intentSender = pendingIntent.getIntentSender();
                        Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
                        // The request carries no fill-in intent and zero flag masks, so the system
                        // intent is launched exactly as MediaStore built it.
                        activityLauncher.launch(new IntentSenderRequest(intentSender, (Intent) null, 0, 0));
                        return;
                    }
                    return;
                }
                return;
            case 5:
                MediaShowActivity mediaShowActivity6 = this.activity;
                Intrinsics.checkNotNullParameter(mediaShowActivity6, "this$0");
                if (MediaShowActivity.currentPosition < mediaShowActivity6.mediaList.size()) {
                    Intent intent = new Intent(mediaShowActivity6, DetailsActivity.class);
                    // The current item is sent as a one-element parcelable list under the
                    // "pathdata" extra.
                    intent.putParcelableArrayListExtra("pathdata", CollectionsKt.arrayListOf(new MediaFile[]{mediaShowActivity6.mediaList.get(MediaShowActivity.currentPosition)}));
                    mediaShowActivity6.startActivity(intent);
                    return;
                }
                return;
            case 6:
                MediaShowActivity mediaShowActivity7 = this.activity;
                Intrinsics.checkNotNullParameter(mediaShowActivity7, "this$0");
                if (MediaShowActivity.currentPosition < mediaShowActivity7.mediaList.size()) {
                    Intent cropIntent = new Intent(mediaShowActivity7, CropActivity.class);
                    // Crop and edit both pass the item's file path under "image" and its display
                    // name under "name".
                    cropIntent.putExtra("image", mediaShowActivity7.mediaList.get(MediaShowActivity.currentPosition).getPath());
                    cropIntent.putExtra("name", mediaShowActivity7.mediaList.get(MediaShowActivity.currentPosition).getName());
                    mediaShowActivity7.startActivity(cropIntent);
                    return;
                }
                return;
            // Same extras as crop but opens PhotoEditor. This branch skips the null check on the
            // activity that the others make.
            case 9:
                MediaShowActivity mediaShowActivity10 = this.activity;
                if (MediaShowActivity.currentPosition < mediaShowActivity10.mediaList.size()) {
                    Intent editorIntent = new Intent(mediaShowActivity10, PhotoEditor.class);
                    editorIntent.putExtra("image", mediaShowActivity10.mediaList.get(MediaShowActivity.currentPosition).getPath());
                    editorIntent.putExtra("name", mediaShowActivity10.mediaList.get(MediaShowActivity.currentPosition).getName());
                    mediaShowActivity10.startActivity(editorIntent);
                }
                return;
            case 7:
                final MediaShowActivity mediaShowActivity8 = this.activity;
                Intrinsics.checkNotNullParameter(mediaShowActivity8, "this$0");
                // The manage sheet needs a current item, because the copy and move listeners
                // capture it below.
                if (MediaShowActivity.currentPosition >= mediaShowActivity8.mediaList.size()) {
                    return;
                }
                Object obj3 = mediaShowActivity8.mediaList.get(MediaShowActivity.currentPosition);
                Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                // Inflated without a parent and not attached, because the root is handed to the
                // sheet as its content view.
                View inflate = mediaShowActivity8.getLayoutInflater().inflate((int) R.layout.dialog_manage_option, (ViewGroup) null, false);
                LinearLayout linearLayout5 = (LinearLayout) inflate;
                // i9 always holds the id looked up last, so if a lookup returns null, the
                // exception below names that missing child.
                int i9 = R.id.btnCopy;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnCopy);
                if (linearLayout != null) {
                    i9 = R.id.btnDelete;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnDelete);
                    if (linearLayout2 != null) {
                        i9 = R.id.btnMove;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnMove);
                        if (linearLayout3 != null) {
                            i9 = R.id.btnRename;
                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnRename);
                            if (linearLayout4 != null) {
                                // The sheet is stored in progressDialog, the field
                                // DismissIfEmptyCoroutine dismisses once the list empties. A
                                // second press replaces the earlier reference.
                                mediaShowActivity8.progressDialog = new BottomSheetDialog(mediaShowActivity8);
                                mediaShowActivity8.progressDialog.setContentView(linearLayout5);
                                // Wiring as coded: btnMove runs action 0 (the passcode or security
                                // dialog), btnCopy runs copy, btnDelete runs
                                // CopyMoveClickListener's move branch, and btnRename runs action
                                // 1.
                                linearLayout3.setOnClickListener(new MediaShowActionListener(mediaShowActivity8, 0));
                                linearLayout.setOnClickListener(new CopyMoveClickListener(mediaShowActivity8, (MediaFile) obj3, 0));
                                linearLayout2.setOnClickListener(new CopyMoveClickListener(mediaShowActivity8, (MediaFile) obj3, 1));
                                linearLayout4.setOnClickListener(new MediaShowActionListener(mediaShowActivity8, 1));
                                Dialog dialog2 = mediaShowActivity8.progressDialog;
                                Intrinsics.checkNotNull(dialog2);
                                dialog2.show();
                                return;
                            }
                        }
                    }
                }
                // Reached only if one of the four children is absent. For example, if btnMove were
                // missing, i9 would be btnMove and its resource name would end the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i9)));
            default:
                final MediaShowActivity mediaShowActivity9 = this.activity;
                Intrinsics.checkNotNullParameter(mediaShowActivity9, "this$0");
                if (MediaShowActivity.currentPosition < mediaShowActivity9.mediaList.size()) {
                    // A shared Ref holder lets the coroutine body and the completion handler see
                    // the same element.
                    Ref.ObjectRef placeHolder = new Ref.ObjectRef();
                    // Copies the current MediaFile into a VideoItem, storing the URI as a string.
                    // MultiStepCallback mode 2 parses that string back into a Uri when rebuilding
                    // MediaFiles.
                    placeHolder.element = new VideoItem(mediaShowActivity9.mediaList.get(MediaShowActivity.currentPosition).getUri().toString(), mediaShowActivity9.mediaList.get(MediaShowActivity.currentPosition).getId(), mediaShowActivity9.mediaList.get(MediaShowActivity.currentPosition).getPath(), mediaShowActivity9.mediaList.get(MediaShowActivity.currentPosition).getType(), mediaShowActivity9.mediaList.get(MediaShowActivity.currentPosition).getName(), mediaShowActivity9.mediaList.get(MediaShowActivity.currentPosition).getDate(), mediaShowActivity9.mediaList.get(MediaShowActivity.currentPosition).getDuration(), mediaShowActivity9.mediaList.get(MediaShowActivity.currentPosition).getSize());
                    // The toggle runs on the IO dispatcher in the activity's lifecycle scope, so
                    // it is cancelled if the activity is destroyed. MediaShowErrorHandler mode 3
                    // runs when the job ends, whether it succeeded, failed or was cancelled.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mediaShowActivity9), Dispatchers.getIO(), CoroutineStart.DEFAULT, (launchScope, continuation) -> FavoriteTogglerKt.toggleFavourite(mediaShowActivity9, placeHolder, continuation)).invokeOnCompletion(new MediaShowErrorHandler(mediaShowActivity9, placeHolder, 3));
                    return;
                }
                return;
        }
    }
}
