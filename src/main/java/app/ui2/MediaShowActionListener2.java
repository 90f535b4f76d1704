/*
 * Handles taps for two MediaShowActivity dialogs, with the action fixed by which constructor is
 * used. Action 0 saves the security question and answer from a binding into the activity's
 * prefsEditor2. It then opens a dialog whose first option runs MediaFileActionListener action 1 on
 * the media at currentPosition. Action 1 removes a given file through the activity's
 * deleteFileFromMediaStore. On success it rescans, reloads the media items and refreshes
 * favourites.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import databinding.ActivityFavouritesBinding;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Dispatchers;

public final class MediaShowActionListener2 implements View.OnClickListener {
    public final int action;
    /**
     * item holds a MediaFile for action 1 or an ActivityFavouritesBinding for action 0. onClick
     * casts it by action, so a mismatched pair throws ClassCastException.
     */
    public final Object item;
    /**
     * payload holds a File for action 1 or a Ref.BooleanRef for action 0, and is cast by action in
     * the same way as item.
     */
    public final Serializable payload;
    public final Dialog dialog;
    public final MediaShowActivity activity;

    /**
     * Builds the delete listener with action 1. The File is what gets deleted, and the MediaFile
     * is passed on to ScanCompletedHandler.
     */
    public MediaShowActionListener2(Dialog dialog, File file, MediaShowActivity mediaShowActivity, MediaFile mediaFile) {
        this.action = 1;
        this.dialog = dialog;
        this.payload = file;
        this.activity = mediaShowActivity;
        this.item = mediaFile;
    }

    /**
     * Builds the security-question listener with action 0. textDone is held by reference, so its
     * value is read at click time, not at construction.
     */
    public MediaShowActionListener2(Ref.BooleanRef textDone, Dialog dialog, MediaShowActivity mediaShowActivity, ActivityFavouritesBinding activityFavouritesBinding) {
        this.action = 0;
        this.payload = textDone;
        this.dialog = dialog;
        this.activity = mediaShowActivity;
        this.item = activityFavouritesBinding;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.item;
        MediaShowActivity mediaShowActivity = this.activity;
        Serializable serializable = this.payload;
        Dialog dialog = this.dialog;
        // action 0 stores the security question and opens the hide dialog, any other action deletes the file
        switch (this.action) {
            case 0:
                Ref.BooleanRef textDone = (Ref.BooleanRef) serializable;
                Intrinsics.checkNotNullParameter(textDone, "$text_done");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(mediaShowActivity, "this$0");
                ActivityFavouritesBinding activityFavouritesBinding = (ActivityFavouritesBinding) obj;
                Intrinsics.checkNotNullParameter(activityFavouritesBinding, "$bindingQuestions");
                // Nothing is saved unless textDone.element is true when tapped; otherwise the
                // dialog stays open and a toast asks for an answer.
                if (textDone.element) {
                    dialog.dismiss();
                    SharedPreferences.Editor editor = mediaShowActivity.prefsEditor2;
                    Intrinsics.checkNotNull(editor);
                    // The question and the answer are staged on prefsEditor2 under two keys and
                    // written together by commit, which writes synchronously on the calling
                    // thread.
                    editor.putString("security_questions", ((TextView) activityFavouritesBinding.questionText).getText().toString());
                    SharedPreferences.Editor editor2 = mediaShowActivity.prefsEditor2;
                    Intrinsics.checkNotNull(editor2);
                    editor2.putString("security_answer", ((EditText) activityFavouritesBinding.answerInput).getText().toString());
                    SharedPreferences.Editor editor3 = mediaShowActivity.prefsEditor2;
                    Intrinsics.checkNotNull(editor3);
                    editor3.commit();
                    int i2 = MediaShowActivity.currentPosition;
                    ArrayList arrayList = mediaShowActivity.mediaList;
                    // When currentPosition is not below the list size, the method returns with the
                    // answers saved and no dialog shown.
                    if (i2 < arrayList.size()) {
                        // currentFile is set here because MediaFileActionListener's non-zero
                        // branch later scans and broadcasts currentFile.
                        mediaShowActivity.currentFile = new File(((MediaFile) arrayList.get(MediaShowActivity.currentPosition)).getPath());
                        mediaShowActivity.currentMedia = (MediaFile) arrayList.get(MediaShowActivity.currentPosition);
                        Object obj2 = arrayList.get(MediaShowActivity.currentPosition);
                        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                        MediaFile mediaFile = (MediaFile) obj2;
                        Dialog dialog2 = new Dialog(mediaShowActivity, 2131887224);
                        dialog2.setContentView(2131492952);
                        dialog2.setCancelable(true);
                        dialog2.setCanceledOnTouchOutside(true);
                        RelativeLayout relativeLayout = (RelativeLayout) dialog2.findViewById(2131297323);
                        RelativeLayout relativeLayout2 = (RelativeLayout) dialog2.findViewById(2131296922);
                        // The first layout runs MediaFileActionListener action 1 on this item; the
                        // second only closes the dialog through DismissDialogClickListener kind 3.
                        relativeLayout.setOnClickListener(new MediaFileActionListener(dialog2, mediaShowActivity, mediaFile, 1));
                        relativeLayout2.setOnClickListener(new DismissDialogClickListener(dialog2, 3));
                        dialog2.show();
                        return;
                    }
                    return;
                }
                Toast.makeText(mediaShowActivity, "PLease Enter Answer!", 0).show();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                File file = (File) serializable;
                Intrinsics.checkNotNullParameter(file, "$fileToDelete");
                Intrinsics.checkNotNullParameter(mediaShowActivity, "this$0");
                MediaFile mediaFile2 = (MediaFile) obj;
                Intrinsics.checkNotNullParameter(mediaFile2, "$deleteItem");
                dialog.dismiss();
                // A missing file gets a toast. An existing file whose MediaStore delete returns
                // false ends with no message.
                if (file.exists()) {
                    if (mediaShowActivity.deleteFileFromMediaStore(file)) {
                        String[] strArr = new String[1];
                        String absolutePath = file.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        strArr[0] = absolutePath;
                        MediaScannerConnection.scanFile(mediaShowActivity, strArr, null, new MediaScanListener(0));
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent.setData(Uri.fromFile(mediaShowActivity.currentFile));
                        mediaShowActivity.sendBroadcast(intent);
                        // loadMediaItems runs before the favourites refresh is handed off and
                        // before the final scan of currentFile and the storage root, whose handler
                        // receives the deleted MediaFile.
                        mediaShowActivity.loadMediaItems();
                        F6.y_2.j(LifecycleOwnerKt.getLifecycleScope(mediaShowActivity), Dispatchers.getMain(), (launchScope, continuation) -> PathRefresherKt.refreshPathFavourite(mediaShowActivity, continuation), 2);
                        String[] strArr2 = new String[2];
                        File file2 = mediaShowActivity.currentFile;
                        Intrinsics.checkNotNull(file2);
                        strArr2[0] = file2.getAbsolutePath();
                        strArr2[1] = new File(Environment.getExternalStorageDirectory().getAbsolutePath()).getAbsolutePath();
                        MediaScannerConnection.scanFile(mediaShowActivity, strArr2, null, new ScanCompletedHandler(mediaShowActivity, mediaFile2, 0));
                        return;
                    }
                    return;
                }
                Toast.makeText(mediaShowActivity, "Try again later!", 0).show();
                return;
        }
    }
}
