/*
 * Handles clicks for the album screen, where the action number fixed at construction picks one of
 * three paths on the AlbumImagesActivity. Action 0 only calls the activity's o().c(). Action 1
 * takes ListAdapter.selectedItems, turns each selected MediaFile into a MediaStore content URI,
 * and then either launches a request through pickerLauncher when the album is named "deleted" or
 * shares the URIs with another app. Any other action deletes the selection: from API 30 through a
 * PendingIntent launched by pickerLauncher, below that by deleting each file, resetting
 * ListAdapter's shared selection state and reloading the album.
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
import android.widget.Toast;

import app.gallery.adapter.ListAdapter;
import eightbitlab.com.blurview.BlurView;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumImagesActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AlbumActionClickListener implements View.OnClickListener {
    /**
     * Set once per listener: 0 and 1 have their own branches, and any other value, negatives
     * included, takes the delete branch.
     */
    public final int action;
    public final AlbumImagesActivity activity;

    public AlbumActionClickListener(AlbumImagesActivity albumImagesActivity, int action) {
        this.action = action;
        this.activity = albumImagesActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AlbumImagesActivity albumImagesActivity = this.activity;
        switch (action) {
            case 0: {
                // Throws a NullPointerException naming "this$0" if the listener was built with a
                // null activity; the other branches start with the same check.
                Intrinsics.checkNotNullParameter(albumImagesActivity, "this$0");
                albumImagesActivity.o().c();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(albumImagesActivity, "this$0");
                // Holds the same list object as ListAdapter.selectedItems, not a copy, until that
                // static field is reassigned.
                albumImagesActivity.selectedFiles = ListAdapter.selectedItems;
                // With nothing selected, selectedPaths keeps whatever array it held before instead
                // of becoming empty.
                if (albumImagesActivity.selectedFiles.size() > 0) {
                    String[] paths = new String[albumImagesActivity.selectedFiles.size()];
                    for (int index = 0; index < paths.length; index++) {
                        paths[index] = ((MediaFile) albumImagesActivity.selectedFiles.get(index)).getPath();
                    }
                    albumImagesActivity.selectedPaths = paths;
                }
                ArrayList uris = new ArrayList();
                int size = albumImagesActivity.selectedFiles.size();
                for (int index = 0; index < size; index++) {
                    uris.add(ContentUris.withAppendedId(Intrinsics.areEqual(((MediaFile) albumImagesActivity.selectedFiles.get(index)).getType(), "1") ? MediaStore.Images.Media.getContentUri("external") : MediaStore.Video.Media.getContentUri("external"), ((MediaFile) albumImagesActivity.selectedFiles.get(index)).getId()));
                }
                // The name is compared ignoring case, so "Deleted" also takes this path, and this
                // path returns without sharing anything.
                if (StringsKt.equals(albumImagesActivity.albumName, "deleted", true)) {
                    androidx.activity.result.ActivityResultLauncher launcher = albumImagesActivity.pickerLauncher;
                    Intrinsics.checkNotNullParameter(launcher, "launcher");
                    ContentResolver contentResolver = albumImagesActivity.getContentResolver();
                    PendingIntent pendingIntent = null;
                    // Below API 30 pendingIntent stays null, so nothing is launched and only
                    // selectedPaths is rebuilt.
                    if (Build.VERSION.SDK_INT >= 30) {
                        pendingIntent = S.A0_2.u(contentResolver, uris);
                    }
                    if (pendingIntent != null) {
                        IntentSender intentSender = pendingIntent.getIntentSender();
                        Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
                        // The request carries no fill-in intent and zero flags; its result goes to
                        // whatever callback pickerLauncher was registered with.
                        launcher.launch(new androidx.activity.result.IntentSenderRequest(intentSender, null, 0, 0));
                    }
                    // Rebuilt even when selectedFiles is empty, unlike the guarded copy above,
                    // which leaves an empty array in that case.
                    String[] remainingPaths = new String[albumImagesActivity.selectedFiles.size()];
                    for (int index = 0; index < remainingPaths.length; index++) {
                        remainingPaths[index] = ((MediaFile) albumImagesActivity.selectedFiles.get(index)).getPath();
                    }
                    albumImagesActivity.selectedPaths = remainingPaths;
                    return;
                }
                Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                // The shared text is a string resource followed by a store listing link that ends
                // in this app's package name.
                intent.putExtra("android.intent.extra.TEXT", albumImagesActivity.getResources().getString(2131820578) + " https://play.google.com/store/apps/details?id=" + albumImagesActivity.getPackageName());
                intent.putExtra("android.intent.extra.STREAM", uris);
                // The wildcard type lets the list mix image and video URIs.
                intent.setType("*/*");
                // The receiving app may read the content URIs.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    albumImagesActivity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException notFound) {
                    // 0 is Toast.LENGTH_SHORT; this runs when no installed activity accepts
                    // SEND_MULTIPLE.
                    Toast.makeText(albumImagesActivity, "No media Found", 0).show();
                    return;
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(albumImagesActivity, "this$0");
                // Unlike action 1, selectedPaths is not filled here before the URIs are built; the
                // same image-or-video rule maps each file.
                albumImagesActivity.selectedFiles = ListAdapter.selectedItems;
                ArrayList<Uri> uris = new ArrayList<>();
                int size = albumImagesActivity.selectedFiles.size();
                for (int index = 0; index < size; index++) {
                    uris.add(Intrinsics.areEqual(((MediaFile) albumImagesActivity.selectedFiles.get(index)).getType(), "1") ? ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), ((MediaFile) albumImagesActivity.selectedFiles.get(index)).getId()) : ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), ((MediaFile) albumImagesActivity.selectedFiles.get(index)).getId()));
                }
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 30) {
                    androidx.activity.result.ActivityResultLauncher launcher = albumImagesActivity.pickerLauncher;
                    Intrinsics.checkNotNullParameter(launcher, "launcher");
                    ContentResolver contentResolver = albumImagesActivity.getContentResolver();
                    PendingIntent pendingIntent = null;
                    if (sdkInt >= 30) {
                        // In the "deleted" album MediaStore.createDeleteRequest asks the user to
                        // confirm permanent removal; other albums get their PendingIntent from
                        // S.A0_2.q instead.
                        if (StringsKt.equals(albumImagesActivity.albumName, "deleted", true)) {
                            pendingIntent = MediaStore.createDeleteRequest(contentResolver, uris);
                        } else {
                            pendingIntent = S.A0_2.q(contentResolver, uris);
                        }
                    }
                    if (pendingIntent != null) {
                        IntentSender intentSender = pendingIntent.getIntentSender();
                        Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
                        launcher.launch(new androidx.activity.result.IntentSenderRequest(intentSender, null, 0, 0));
                    }
                    String[] remainingPaths = new String[albumImagesActivity.selectedFiles.size()];
                    for (int index = 0; index < remainingPaths.length; index++) {
                        remainingPaths[index] = ((MediaFile) albumImagesActivity.selectedFiles.get(index)).getPath();
                    }
                    albumImagesActivity.selectedPaths = remainingPaths;
                    // This path returns without resetting ListAdapter's selection or reloading the
                    // album.
                    return;
                }
                // Below API 30 each file is deleted directly, and albumImagesToggleJob is launched
                // for its index first.
                int count = albumImagesActivity.selectedFiles.size();
                for (int index = 0; index < count; index++) {
                    File file = new File(((MediaFile) albumImagesActivity.selectedFiles.get(index)).getPath());
                    // Copies the loop index into a final local so the lambda below can capture it.
                    final int jobIndex = index;
                    F6.y_2.j(androidx.lifecycle.S_2.f(albumImagesActivity), Dispatchers.getMain(), (launchScope, continuation) -> AlbumImagesToggleJobKt.albumImagesToggleJob(albumImagesActivity, jobIndex, continuation), 2);
                    // If delete() returns false the scan is skipped and the loop goes on to the
                    // next file.
                    if (file.delete()) {
                        // Asks the media scanner to rescan the path of the file that was just
                        // removed.
                        MediaScannerConnection.scanFile(albumImagesActivity, new String[]{file.getAbsolutePath()}, null, null);
                    }
                }
                // New objects replace the shared selection state rather than clearing it, so
                // selectedFiles still holds the old list and its items.
                ListAdapter.inSelectionMode = false;
                ListAdapter.selectedPositions = new HashSet<>();
                ListAdapter.selectedItems = new ArrayList();
                ((BlurView) albumImagesActivity.getBinding().selectionBlurView).setVisibility(4);
                // Runs after the selection is reset and the blur overlay is set to 4
                // (View.INVISIBLE); "delete" is passed to loadAlbum as given.
                albumImagesActivity.loadAlbum("delete");
                return;
            }
        }
    }
}
