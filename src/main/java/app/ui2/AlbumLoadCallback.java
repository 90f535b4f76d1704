/*
 * Kotlin one-argument callback bound to an AlbumImagesActivity, whose mode chooses what invoke
 * does with the list it is given. Mode 0 ignores the argument and posts an AlbumRefreshRunnable
 * (mode 0) to the UI thread. Mode 1 converts MediaFileLocation objects into MediaFile objects and
 * hands them to albumImagesAdapter. Modes 2 to 10 put the received list into the adapter and post
 * an EmptyViewUpdater whose mode is this mode minus 2; any other value clears the adapter first
 * and posts mode 9. Every branch returns Unit.INSTANCE, so callers get no data back.
 */
package app.ui2;

import app.gallery.adapter.ListAdapter;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFileLocation;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumImagesActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extending Lambda with Function1 lets an instance be passed wherever a Kotlin (T) -> Unit
 * function is expected.
 */
public final class AlbumLoadCallback extends Lambda implements Function1 {
    /**
     * Fixed at construction; picks the branch of invoke on every call.
     */
    public final int mode;
    public final AlbumImagesActivity activity;

    public AlbumLoadCallback(AlbumImagesActivity albumImagesActivity, int i) {
        // The argument 1 declares the lambda's arity, one parameter.
        super(1);
        this.mode = i;
        this.activity = albumImagesActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AlbumImagesActivity albumImagesActivity = this.activity;
        switch (this.mode) {
            case 0:
                // obj is unused here; the runnable reloads the adapter from activity.mediaFiles
                // instead.
                albumImagesActivity.runOnUiThread(new AlbumRefreshRunnable(albumImagesActivity, 0));
                return Unit.INSTANCE;
            case 1: {
                // obj must be an ArrayList of MediaFileLocation; any other element type fails with
                // ClassCastException inside the loop.
                ArrayList locations = (ArrayList) obj;
                ArrayList mediaFiles = new ArrayList();
                int size = locations.size();
                for (int j = 0; j < size; j++) {
                    // Each MediaFile copies uri, id, path, type, name, date, duration and size
                    // from the location, with an empty string as the last argument; three
                    // locations give three MediaFiles in the same order.
                    mediaFiles.add(new MediaFile(((MediaFileLocation) locations.get(j)).getUri(), ((MediaFileLocation) locations.get(j)).getId(), ((MediaFileLocation) locations.get(j)).getPath(), ((MediaFileLocation) locations.get(j)).getType(), ((MediaFileLocation) locations.get(j)).getName(), ((MediaFileLocation) locations.get(j)).getDate(), ((MediaFileLocation) locations.get(j)).getDuration(), ((MediaFileLocation) locations.get(j)).getSize(), ""));
                }
                ListAdapter adapter = albumImagesActivity.albumImagesAdapter;
                // Throws if the activity has not created its adapter yet, so this callback may
                // only run after albumImagesAdapter is set.
                Intrinsics.checkNotNull(adapter);
                adapter.setItems(mediaFiles);
                // Unlike the other modes, this branch changes a view directly instead of posting
                // to the UI thread, so it has to be invoked on the main thread.
                albumImagesActivity.getBinding().e.setVisibility(android.view.View.GONE);
                return Unit.INSTANCE;
            }
            case 2: {
                ArrayList items = (ArrayList) obj;
                ListAdapter adapter = albumImagesActivity.albumImagesAdapter;
                Intrinsics.checkNotNull(adapter);
                // The adapter is checked before the list, so a null list fails here before
                // setItems runs.
                Intrinsics.checkNotNull(items);
                adapter.setItems(items);
                // Mode 2 maps to EmptyViewUpdater mode 0, and each later case keeps the same
                // offset of 2.
                albumImagesActivity.runOnUiThread(new EmptyViewUpdater(albumImagesActivity, items, 0));
                return Unit.INSTANCE;
            }
            case 3: {
                ArrayList items = (ArrayList) obj;
                ListAdapter adapter = albumImagesActivity.albumImagesAdapter;
                Intrinsics.checkNotNull(adapter);
                Intrinsics.checkNotNull(items);
                adapter.setItems(items);
                // Mode 3 posts EmptyViewUpdater mode 1.
                albumImagesActivity.runOnUiThread(new EmptyViewUpdater(albumImagesActivity, items, 1));
                return Unit.INSTANCE;
            }
            case 4: {
                ArrayList items = (ArrayList) obj;
                ListAdapter adapter = albumImagesActivity.albumImagesAdapter;
                Intrinsics.checkNotNull(adapter);
                Intrinsics.checkNotNull(items);
                adapter.setItems(items);
                // Mode 4 posts EmptyViewUpdater mode 2.
                albumImagesActivity.runOnUiThread(new EmptyViewUpdater(albumImagesActivity, items, 2));
                return Unit.INSTANCE;
            }
            case 5: {
                ArrayList items = (ArrayList) obj;
                ListAdapter adapter = albumImagesActivity.albumImagesAdapter;
                Intrinsics.checkNotNull(adapter);
                Intrinsics.checkNotNull(items);
                adapter.setItems(items);
                albumImagesActivity.runOnUiThread(new EmptyViewUpdater(albumImagesActivity, items, 3));
                return Unit.INSTANCE;
            }
            case 6: {
                ArrayList items = (ArrayList) obj;
                ListAdapter adapter = albumImagesActivity.albumImagesAdapter;
                Intrinsics.checkNotNull(adapter);
                Intrinsics.checkNotNull(items);
                adapter.setItems(items);
                albumImagesActivity.runOnUiThread(new EmptyViewUpdater(albumImagesActivity, items, 4));
                return Unit.INSTANCE;
            }
            case 7: {
                ArrayList items = (ArrayList) obj;
                ListAdapter adapter = albumImagesActivity.albumImagesAdapter;
                Intrinsics.checkNotNull(adapter);
                Intrinsics.checkNotNull(items);
                adapter.setItems(items);
                albumImagesActivity.runOnUiThread(new EmptyViewUpdater(albumImagesActivity, items, 5));
                return Unit.INSTANCE;
            }
            case 8: {
                ArrayList items = (ArrayList) obj;
                ListAdapter adapter = albumImagesActivity.albumImagesAdapter;
                Intrinsics.checkNotNull(adapter);
                Intrinsics.checkNotNull(items);
                adapter.setItems(items);
                albumImagesActivity.runOnUiThread(new EmptyViewUpdater(albumImagesActivity, items, 6));
                return Unit.INSTANCE;
            }
            case 9: {
                ArrayList items = (ArrayList) obj;
                ListAdapter adapter = albumImagesActivity.albumImagesAdapter;
                Intrinsics.checkNotNull(adapter);
                // Unlike the neighbouring cases, the list is passed to setItems without a null
                // check.
                adapter.setItems(items);
                albumImagesActivity.runOnUiThread(new EmptyViewUpdater(albumImagesActivity, items, 7));
                return Unit.INSTANCE;
            }
            case 10: {
                ArrayList items = (ArrayList) obj;
                ListAdapter adapter = albumImagesActivity.albumImagesAdapter;
                Intrinsics.checkNotNull(adapter);
                Intrinsics.checkNotNull(items);
                adapter.setItems(items);
                albumImagesActivity.runOnUiThread(new EmptyViewUpdater(albumImagesActivity, items, 8));
                return Unit.INSTANCE;
            }
            default: {
                ArrayList items = (ArrayList) obj;
                ListAdapter adapter = albumImagesActivity.albumImagesAdapter;
                Intrinsics.checkNotNull(adapter);
                // The adapter is emptied first and then refilled, so it is never left holding the
                // previous contents together with the new ones.
                adapter.setItems(new ArrayList());
                adapter = albumImagesActivity.albumImagesAdapter;
                Intrinsics.checkNotNull(adapter);
                Intrinsics.checkNotNull(items);
                adapter.setItems(items);
                // Mode 9 lands in EmptyViewUpdater's default branch, which does the same as its
                // numbered cases.
                albumImagesActivity.runOnUiThread(new EmptyViewUpdater(albumImagesActivity, items, 9));
                return Unit.INSTANCE;
            }
        }
    }
}
