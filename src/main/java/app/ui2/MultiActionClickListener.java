/*
 * Handles a confirm click for one of three dialogs, chosen by mode. Mode 0 renames the
 * MediaShowActivity item at the static currentPosition using an EditText's text, then rescans it.
 * Mode 1 copies each selected vault file into a DCIM subfolder, deletes fully copied originals,
 * rescans storage, resets VaultAdapter's static selection state and rebuilds the vault list. Any
 * other mode checks a new album name against PhotosFragment's albums and then opens a photo and
 * video picker. target and payload hold different types per mode and are cast inside each branch,
 * so the constructor used must match the mode.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import eightbitlab.com.blurview.BlurView;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaAlbumFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.VaultItem;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VaultActivity;

import app.gallery.adapter.VaultAdapter;
import app.gallery.scan.AppDirs;
import app.gallery.ui.PhotosFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashSet;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * 0 is rename, 1 is vault restore, and any other value is the album-name check.
     */
    public final int mode;
    /**
     * Holds an EditText in mode 0 and the default branch, and the VaultActivity in mode 1.
     */
    public final KeyEvent.Callback target;
    public final Dialog dialog;
    /**
     * Holds a MediaShowActivity in mode 0, an ArrayList of VaultItem in mode 1, and a
     * PhotosFragment otherwise.
     */
    public final Object payload;

    /**
     * Restore constructor: mode is fixed to 1, so target is the vault screen and payload is the
     * list of items to restore.
     */
    public MultiActionClickListener(Dialog dialog, VaultActivity target, ArrayList payload) {
        this.mode = 1;
        this.dialog = dialog;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            switch (this.mode) {
                case 0: {
                    int position = MediaShowActivity.currentPosition;
                    MediaShowActivity activity = (MediaShowActivity) this.payload;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Dialog dialog = this.dialog;
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    EditText editText = (EditText) this.target;
                    // An empty entry renames nothing, yet the dialog is still dismissed below.
                    // Only a zero-length string counts as empty here, so a name made of spaces is
                    // passed on to renameFile.
                    if (editText.getText().toString().length() > 0) {
                        ArrayList mediaList = activity.mediaList;
                        String path = ((MediaFile) mediaList.get(MediaShowActivity.currentPosition)).getPath();
                        Editable text = editText.getText();
                        String currentPath = ((MediaFile) mediaList.get(MediaShowActivity.currentPosition)).getPath();
                        // The old extension is carried over: renaming "IMG_1.jpg" with the text
                        // "Beach" asks renameFile for "Beach.jpg".
                        String extension = FilesKt.getExtension(new File(currentPath));
                        if (activity.renameFile(path, text + "." + extension)) {
                            Toast.makeText(activity, "File Renamed Successfully", 0).show();
                            // Scans the item's path as mediaList now holds it at currentPosition,
                            // plus the external storage root. The handler's kind 5 branch then
                            // relaunches the screen's loading jobs and calls loadMediaItems.
                            MediaScannerConnection.scanFile(activity, new String[]{((MediaFile) mediaList.get(MediaShowActivity.currentPosition)).getPath(), new File(Environment.getExternalStorageDirectory().getAbsolutePath()).getAbsolutePath()}, null, new ScanCompletedHandler2(activity, 5));
                        } else {
                            Toast.makeText(activity, "Something went wrong!", 0).show();
                        }
                    }
                    dialog.dismiss();
                    return;
                }
                case 1: {
                    Dialog dialog = this.dialog;
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    VaultActivity activity = (VaultActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ArrayList list = (ArrayList) this.payload;
                    Intrinsics.checkNotNullParameter(list, "$list");
                    // The dialog closes before the copy loop, which runs inside this click
                    // callback, so it is already gone while files are being copied.
                    dialog.dismiss();
                    // The target folder is built by m.C_2.d from the public DCIM path, the file
                    // separator and an app string resource. It is created up front if it is
                    // missing.
                    String restoreDir = m.C_2.d(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath(), File.separator, activity.getResources().getString(2131820578));
                    if (!new File(restoreDir).exists()) {
                        new File(restoreDir).mkdirs();
                    }
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        String sourcePath = ((VaultItem) list.get(i)).getPath();
                        File source = new File(sourcePath);
                        File targetDir = new File(restoreDir);
                        String itemPath = ((VaultItem) list.get(i)).getPath();
                        // The restored name is whatever VaultActivity.restoreFileName derives from
                        // the vault file's name.
                        String restoreFileName = VaultActivity.restoreFileName(new File(itemPath).getName());
                        // If the folder still cannot be created, the item is skipped silently and
                        // its vault file is kept.
                        if (targetDir.exists() || targetDir.mkdirs()) {
                            File destination = new File(targetDir, restoreFileName);
                            // Splits on the last dot: "clip.old.mp4" gives extension "mp4" and
                            // base "clip.old". A name with no dot gives an empty extension and
                            // keeps the whole name as the base.
                            String extension = StringsKt.substringAfterLast(restoreFileName, '.', "");
                            int dotIndex = StringsKt.lastIndexOf(restoreFileName, '.', StringsKt.getLastIndex(restoreFileName), false);
                            String baseName = restoreFileName;
                            if (dotIndex != -1) {
                                baseName = restoreFileName.substring(0, dotIndex);
                                Intrinsics.checkNotNullExpressionValue(baseName, "substring(...)");
                            }
                            int copyIndex = 1;
                            // Pick a free name like "name(1).ext" when the target already exists
                            while (destination.exists()) {
                                // Each candidate is built from the unchanged base, not from the
                                // previous candidate, so the tries go "photo(1).jpg",
                                // "photo(2).jpg" and so on until a free name is found.
                                destination = new File(targetDir, extension.length() > 0 ? baseName + "(" + copyIndex + ")." + extension : baseName + "(" + copyIndex + ")");
                                copyIndex++;
                            }
                            FileChannel inChannel = null;
                            FileChannel outChannel = null;
                            boolean copied = false;
                            try {
                                // A source or destination that cannot be opened throws
                                // FileNotFoundException, which is caught and printed. copied then
                                // stays false, so that item's vault file is kept and the loop
                                // moves on. Any other IOException leaves onClick through
                                // sneakyThrow after the finally block, so later items, the rescans
                                // and the list rebuild do not run.
                                inChannel = new FileInputStream(source).getChannel();
                                outChannel = new FileOutputStream(destination).getChannel();
                                long total = inChannel.size();
                                long position = 0L;
                                long count;
                                // transferTo may move fewer bytes than requested, so the loop
                                // advances position by each count. A zero count ends the loop so
                                // it cannot spin. For a 10,000-byte file moved as 8,192 and then
                                // 1,808 bytes, position ends at 10,000.
                                while (position < total && (count = inChannel.transferTo(position, total - position, outChannel)) > 0) {
                                    position += count;
                                }
                                // Only a copy that reached the full size marks the item as copied;
                                // a short copy leaves copied false.
                                copied = position == total;
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } finally {
                                if (inChannel != null) {
                                    inChannel.close();
                                }
                                if (outChannel != null) {
                                    outChannel.close();
                                }
                                // The vault copy is removed only once it has been restored
                                if (copied) {
                                    source.delete();
                                }
                            }
                        }
                    }
                    // Both the broadcast and the scan target the external storage root. Kind 6
                    // falls into ScanCompletedHandler2's default branch, which relaunches the
                    // vault loader on this activity.
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(Uri.fromFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath())));
                    activity.sendBroadcast(intent);
                    MediaScannerConnection.scanFile(activity, new String[]{new File(Environment.getExternalStorageDirectory().getAbsolutePath()).getAbsolutePath()}, null, new ScanCompletedHandler2(activity, 6));
                    // These static fields hold the adapter's selection, so replacing them ends
                    // selection mode with nothing selected for every reader of those fields.
                    VaultAdapter.selectionMode = false;
                    VaultAdapter.selectedPositions = new HashSet<>();
                    VaultAdapter.selectedItems = new ArrayList<>();
                    ((BlurView) activity.getBinding().blurView).setVisibility(4);
                    // Rebuilds the list from the files left in AppDirs.vaultPath. listFiles
                    // returns null if the folder is missing or unreadable; that yields an empty
                    // list and shows the empty view.
                    ArrayList vaultItems = new ArrayList();
                    String vaultPath = AppDirs.vaultPath;
                    File[] listFiles = new File(vaultPath).listFiles();
                    if (listFiles != null) {
                        int length = listFiles.length;
                        for (int i = 0; i < length; i++) {
                            String restoredName = VaultActivity.restoreFileName(listFiles[i].getName());
                            File vaultFile = listFiles[i];
                            Intrinsics.checkNotNullExpressionValue(vaultFile, "get(...)");
                            // Each vault file gets a cache copy under its restored name. When
                            // copyToCache returns null, the item's cache path is the empty string.
                            File copyToCache = VaultActivity.copyToCache(activity, vaultFile, restoredName);
                            String absolutePath = copyToCache != null ? copyToCache.getAbsolutePath() : "";
                            String extractCategory = VaultActivity.extractCategory(listFiles[i].getName());
                            String name = listFiles[i].getName();
                            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                            // The category and the timestamp are both parsed from the vault file's
                            // name.
                            long parseTimestamp = VaultActivity.parseTimestamp(name);
                            String filePath = listFiles[i].getPath();
                            Intrinsics.checkNotNullExpressionValue(filePath, "getPath(...)");
                            String fileName = listFiles[i].getName();
                            Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
                            vaultItems.add(new VaultItem(filePath, fileName, extractCategory, absolutePath, parseTimestamp));
                        }
                    }
                    // Throws if the activity has no adapter yet, and the files have already been
                    // moved by then.
                    VaultAdapter vaultAdapter = activity.adapter;
                    Intrinsics.checkNotNull(vaultAdapter);
                    vaultAdapter.updateItems(vaultItems);
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    if (vaultItems.isEmpty()) {
                        activity.getBinding().emptyView.setVisibility(0);
                    } else {
                        activity.getBinding().emptyView.setVisibility(8);
                    }
                    // Shown whenever this point is reached, even if some items were skipped.
                    Toast.makeText(activity, "Files Unlock Successfully", 0).show();
                    return;
                }
                default: {
                    PhotosFragment photosFragment = (PhotosFragment) this.payload;
                    Intrinsics.checkNotNullParameter(photosFragment, "this$0");
                    Dialog dialog = this.dialog;
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    EditText editText = (EditText) this.target;
                    // The blank check uses the trimmed text, but folderName keeps the untrimmed
                    // text. As a result, " Trip" and "Trip" count as different names in the
                    // duplicate check.
                    String trimmed = StringsKt.trim(editText.getText().toString()).toString();
                    // A blank name shows an error toast and returns without dismissing, so the
                    // user can correct the text in the still-open dialog.
                    if (trimmed.length() == 0) {
                        Toast.makeText(photosFragment.N(), photosFragment.o().getString(2131820850), 0).show();
                        return;
                    }
                    photosFragment.folderName = editText.getText().toString();
                    boolean exists = false;
                    // Compares against each album's bucket with exact, case-sensitive equality, so
                    // "trip" does not clash with "Trip".
                    for (Object item : photosFragment.selectedItems) {
                        if (Intrinsics.areEqual(((MediaAlbumFile) item).getBucket(), photosFragment.folderName)) {
                            exists = true;
                            break;
                        }
                    }
                    // A clash also keeps the dialog open.
                    if (exists) {
                        Toast.makeText(photosFragment.N(), photosFragment.o().getString(2131820841), 0).show();
                        return;
                    }
                    // Only a non-blank, unused name closes the dialog and passes an
                    // image-and-video PickVisualMediaRequest to permissionLauncher. The chosen
                    // name stays stored in the fragment's folderName field.
                    dialog.dismiss();
                    p0.r_2 launcher = photosFragment.permissionLauncher;
                    Intrinsics.checkNotNull(launcher);
                    androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
                    androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
                    launcher.a(request);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Nothing is handled here. The throw keyword only satisfies the compiler, because
            // sneakyThrow throws before it could return.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * General constructor for mode 0 and the album branch, where target is an EditText. Its
     * argument order differs from the restore constructor.
     */
    public MultiActionClickListener(EditText editText, Object payload, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = editText;
        this.payload = payload;
        this.dialog = dialog;
    }

    // Lets checked I/O exceptions from the channels pass through onClick unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as it is; the
        // RuntimeException return type never yields a value.
        throw (T) thrown;
    }
}
