/*
 * Click handler for MainActivity's selection actions, chosen by mode: 0 closes the activity's task
 * stack, 1 shares the selected media and any other value deletes it. Both share and delete first
 * copy GridAdapter.selectedItems into activity.selectedItems and stop if it is empty. They then
 * build one MediaStore content Uri per item from its id, using the Images collection for type "1"
 * and the Video collection for anything else. From API 30 deletion only launches a system trash
 * request and stores the paths for its result. Below 30, files are deleted directly and the
 * selection state and bars are reset immediately.
 */
package app.ui2;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ads.loader.PermissionObserver;
import app.gallery.adapter.GridAdapter;
import app.gallery.scan.AppDirs;
import app.gallery.ui.RecentLibraryFragment;
import utils.CursorUtils;
import igallery.launcher.ios.photos.iphotogallery.gallery.MyApplication;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MediaActionClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MediaActionClickListener(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // One index used by the single path loop in whichever branch runs, starting at 0.
        int i = 0;
        MainActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity.
                activity.finishAffinity();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // activity.selectedItems refers to the same list object as GridAdapter's static
                // field, not a copy.
                activity.selectedItems = GridAdapter.selectedItems;
                if (activity.selectedItems.isEmpty()) {
                    return;
                }
                String[] paths = new String[activity.selectedItems.size()];
                int count = paths.length;
                while (i < count) {
                    paths[i] = ((MediaFile) activity.selectedItems.get(i)).getPath();
                    i++;
                }
                // Sharing overwrites pendingPermissions too, replacing paths stored by an earlier
                // delete request.
                activity.pendingPermissions = paths;
                ArrayList uris = new ArrayList();
                int size = activity.selectedItems.size();
                // type "1" is an image, type "3" a video
                boolean noImages = true;
                for (int j = 0; j < size; j++) {
                    if (Intrinsics.areEqual(((MediaFile) activity.selectedItems.get(j)).getType(), "1")) {
                        noImages = false;
                        break;
                    }
                }
                boolean noVideos = true;
                for (int j = 0; j < size; j++) {
                    if (Intrinsics.areEqual(((MediaFile) activity.selectedItems.get(j)).getType(), "3")) {
                        noVideos = false;
                        break;
                    }
                }
                for (int j = 0; j < size; j++) {
                    long id = ((MediaFile) activity.selectedItems.get(j)).getId();
                    // Any type other than "1" is treated as video; for example, id 42 of type "3"
                    // gives the external video content Uri with 42 appended.
                    Uri contentUri = Intrinsics.areEqual(((MediaFile) activity.selectedItems.get(j)).getType(), "1") ? MediaStore.Images.Media.getContentUri("external") : MediaStore.Video.Media.getContentUri("external");
                    uris.add(ContentUris.withAppendedId(contentUri, id));
                }
                // Several items go out in one SEND_MULTIPLE intent; a single item is handed to
                // CursorUtils instead.
                if (activity.selectedItems.size() > 1) {
                    Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                    StringBuilder sb = new StringBuilder();
                    // The shared text is a string resource followed by a store listing URL built
                    // from this package name.
                    sb.append(activity.getResources().getString(2131820578));
                    sb.append(" https://play.google.com/store/apps/details?id=");
                    sb.append(activity.getPackageName());
                    intent.putExtra("android.intent.extra.TEXT", sb.toString());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Lets the receiving app read the content Uris in the stream extra.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra("android.intent.extra.STREAM", uris);
                    intent.setType(noImages ? "video/*" : noVideos ? "image/*" : "*/*");
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                    try {
                        activity.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        // 0 is Toast.LENGTH_SHORT; shown when no installed app accepts the share
                        // intent.
                        Toast.makeText(activity, "No media Found", 0).show();
                        return;
                    }
                }
                // A single item is shared by type: "1" as an image, anything else as a video.
                if (Intrinsics.areEqual(((MediaFile) activity.selectedItems.get(0)).getType(), "1")) {
                    File myFolder = AppDirs.INSTANCE.getMyFolder();
                    CursorUtils.shareImage(activity, (Uri) uris.get(0));
                    return;
                }
                File myFolder = AppDirs.INSTANCE.getMyFolder();
                CursorUtils.shareVideo(activity, (Uri) uris.get(0));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectedItems = GridAdapter.selectedItems;
                if (activity.selectedItems.isEmpty()) {
                    return;
                }
                // Uris are built in the same way as in the share branch, one per selected item in
                // selection order.
                ArrayList uris = new ArrayList();
                int size = activity.selectedItems.size();
                for (int j = 0; j < size; j++) {
                    long id = ((MediaFile) activity.selectedItems.get(j)).getId();
                    Uri contentUri = Intrinsics.areEqual(((MediaFile) activity.selectedItems.get(j)).getType(), "1") ? MediaStore.Images.Media.getContentUri("external") : MediaStore.Video.Media.getContentUri("external");
                    uris.add(ContentUris.withAppendedId(contentUri, id));
                }
                // From API 30, the user is asked to move these Uris to the trash through a
                // MediaStore trash request. The outcome is delivered to photoPermissionLauncher.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 30) {
                    ActivityResultLauncher activityLauncher = activity.photoPermissionLauncher;
                    // Throws if photoPermissionLauncher has not been registered on the activity.
                    Intrinsics.checkNotNullParameter(activityLauncher, "launcher");
                    ContentResolver contentResolver = activity.getContentResolver();
                    PendingIntent writeRequest;
                    if (sdkInt >= 30) {
                        writeRequest = S.A0_2.q(contentResolver, uris);
                    } else {
                        writeRequest = null;
                    }
                    // If no request was produced, nothing is launched, but the paths are still
                    // stored below.
                    if (writeRequest != null) {
                        IntentSender intentSender = writeRequest.getIntentSender();
                        Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
                        // Wraps the request's IntentSender with no fill-in intent and zero flag
                        // values.
                        activityLauncher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
                    }
                    int length = activity.selectedItems.size();
                    String[] paths = new String[length];
                    while (i < length) {
                        paths[i] = ((MediaFile) activity.selectedItems.get(i)).getPath();
                        i++;
                    }
                    // Stored for the result callback, which rescans these paths after the user
                    // confirms; the selection stays as it is until then.
                    activity.pendingPermissions = paths;
                    return;
                }
                // Below API 30 each file is deleted directly by its path.
                for (int j = 0; j < size; j++) {
                    File file = new File(((MediaFile) activity.selectedItems.get(j)).getPath());
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                    int index = j;
                    // index copies j because the lambda needs an effectively final value; each job
                    // runs on the IO dispatcher alongside this loop and receives that item's
                    // position.
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (launchScope, continuation) -> MainMediaToggleJobKt.mainMediaToggleJob(activity, index, continuation));
                    // Only files that were actually deleted are rescanned; a failed delete leaves
                    // the file in place and triggers no rescan.
                    if (file.delete()) {
                        MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, null);
                    }
                }
                // The selection is reset right after the jobs are launched, without waiting for
                // them to finish.
                GridAdapter.selectionMode = false;
                GridAdapter.selectedPositions = new HashSet<>();
                GridAdapter.selectedItems = new ArrayList<>();
                // As after the trash request's OK, the count is reset and the library's lists are
                // loaded again, without the deleted items.
                ((TextView) activity.getMainBinding().countText).setText("0");
                new PermissionObserver(MyApplication.instance.dataViewModel).a(activity);
                ((BottomNavigationView) activity.getMainBinding().bottomNavigation).setVisibility(View.VISIBLE);
                ((LinearLayout) activity.getMainBinding().selectionBar).setVisibility(View.INVISIBLE);
                RecentLibraryFragment recentLibraryFragment = (RecentLibraryFragment) activity.getSupportFragmentManager().findFragmentByTag("library");
                return;
            }
        }
    }
}
