/*
 * Runnable bound to an AlbumImagesActivity that works in two chained steps. Mode 0 reloads
 * albumImagesAdapter and its filteredItems from the activity's mediaFiles, then posts a new
 * instance in mode 1. Mode 1, or any non-zero mode, sets binding view e to GONE and shows or hides
 * view f depending on whether mediaFiles is empty.
 */
package app.ui2;

import android.view.View;

import app.gallery.adapter.ListAdapter;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumImagesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumRefreshRunnable implements Runnable {
    public final int mode;
    public final AlbumImagesActivity activity;

    public AlbumRefreshRunnable(AlbumImagesActivity albumImagesActivity, int i) {
        this.mode = i;
        this.activity = albumImagesActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AlbumImagesActivity albumImagesActivity = this.activity;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(albumImagesActivity, "this$0");
                ListAdapter adapter = albumImagesActivity.albumImagesAdapter;
                Intrinsics.checkNotNull(adapter);
                // setItems receives the activity's list, then filteredItems is cleared and
                // refilled with the same elements, so both start out matching mediaFiles.
                adapter.setItems(albumImagesActivity.mediaFiles);
                adapter = albumImagesActivity.albumImagesAdapter;
                Intrinsics.checkNotNull(adapter);
                adapter.filteredItems.clear();
                adapter = albumImagesActivity.albumImagesAdapter;
                Intrinsics.checkNotNull(adapter);
                adapter.filteredItems.addAll(albumImagesActivity.mediaFiles);
                // Posting a second runnable rather than updating the views here queues the
                // visibility change behind this run.
                albumImagesActivity.runOnUiThread(new AlbumRefreshRunnable(albumImagesActivity, 1));
                return;
            default:
                Intrinsics.checkNotNullParameter(albumImagesActivity, "this$0");
                albumImagesActivity.getBinding().e.setVisibility(View.GONE);
                // The list is read when this runs, not when it was posted. Empty shows f;
                // otherwise INVISIBLE hides f but keeps its layout space, unlike GONE.
                if (albumImagesActivity.mediaFiles.isEmpty()) {
                    albumImagesActivity.getBinding().f.setVisibility(View.VISIBLE);
                    return;
                }
                albumImagesActivity.getBinding().f.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
