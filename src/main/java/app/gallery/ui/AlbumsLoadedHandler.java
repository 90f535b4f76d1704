/*
 * Reacts to single values passed to h() for the photos screen, with index choosing how the value
 * is read. Index 0 ignores its Throwable and schedules HomeClicksSetup; indexes 2, 3 and the
 * default each take a list and schedule the recent, photo or album count block. All of these run
 * on the main dispatcher inside the fragment's lifecycle scope. Index 1 takes the album list,
 * rebuilds the fragment's selectedItems with a Recents entry in front, pushes them into the album
 * adapter, sets the screenshot count and subscribes to AppStore.
 */
package app.gallery.ui;

import android.view.View;

import androidx.lifecycle.S_2;

import app.gallery.adapter.AlbumAdapter;

import app.ui2.ListObserver;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaAlbumFile;


import store.AppStore;

import java.util.ArrayList;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class AlbumsLoadedHandler extends v6.h_2 implements u6.l_2 {
    /**
     * Index 0 expects a Throwable and every other index an ArrayList; a value of the wrong type
     * throws ClassCastException at the cast.
     */
    public final int index;
    public final PhotosFragment host;

    public AlbumsLoadedHandler(PhotosFragment photosFragment, int index) {
        super(1);
        this.index = index;
        this.host = photosFragment;
    }

    @Override
    public final Object h(Object value) {
        kotlin.Unit unit = Unit.INSTANCE;
        PhotosFragment photosFragment = this.host;
        switch (this.index) {
            case 0:
                Throwable throwable = (Throwable) value;
                androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = S_2.f(photosFragment);
                kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
                // Launching in the lifecycle scope ties the click setup to the fragment's
                // lifecycle, and the main dispatcher keeps the view calls on the UI thread.
                F6.y_2.j(lifecycleScope, Dispatchers.getMain(), new HomeClicksSetup(photosFragment, null), 2);
                return unit;
            case 1:
                ArrayList list = (ArrayList) value;
                if (list.isEmpty()) {
                    // With no albums the whole section is hidden and nothing else in this branch
                    // runs, so selectedItems and the adapter keep their previous contents.
                    photosFragment.getBinding().albumsSection.setVisibility(View.GONE);
                } else {
                    photosFragment.getBinding().albumsSection.setVisibility(View.VISIBLE);

                    // selectedItems is the fragment's own list, cleared and refilled here, so any
                    // other code reading it sees the new album order.
                    ArrayList allAlbums = photosFragment.selectedItems;
                    allAlbums.clear();

                    // A leading "Recents" entry built from the first album
                    if (!list.isEmpty()) {
                        String bucket = ((MediaAlbumFile) list.get(0)).getPath();

                        MediaAlbumFile first = (MediaAlbumFile) list.get(0);
                        String path = first.getPath();

                        // Scans back from the last character to the final '/' and keeps the prefix
                        // up to and including it: "/DCIM/Camera/a.jpg" gives "/DCIM/Camera/". A
                        // path with no slash, or an empty one, leaves sub as "".
                        int lastIndex = StringsKt.getLastIndex(path);
                        String sub = "";

                        for (int j = lastIndex; -1 < j; j--) {
                            if (path.charAt(j) == '/') {
                                sub = path.substring(0, j + 1);
                                Intrinsics.checkNotNullExpressionValue(sub, "substring(...)");
                                break;
                            }
                        }

                        allAlbums.add(new MediaAlbumFile(bucket, "Recents", "0", sub));
                    }

                    // The loaded albums follow Recents, so the adapter gets one more entry than
                    // list holds.
                    allAlbums.addAll(list);

                    AlbumAdapter albumAdapter = photosFragment.photoAdapter;
                    Intrinsics.checkNotNull(albumAdapter);
                    ArrayList arrayList = albumAdapter.albums;
                    arrayList.clear();
                    arrayList.addAll(allAlbums);
                    albumAdapter.notifyDataSetChanged();

                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Bucket names are matched ignoring case. If several match, the last one's
                        // count is the one left shown, and with no match the text is not touched.
                        if (StringsKt.equals(((MediaAlbumFile) list.get(i)).getBucket(), "ScreenShots", true)) {
                            photosFragment.getBinding().screenshotsCount.setText(
                                    ((MediaAlbumFile) list.get(i)).getCount()
                            );
                        }
                    }

                    if (!allAlbums.isEmpty()) {
                        // Observes AppStore.instance with the fragment's p() as owner, and does so
                        // again each time this branch runs.
                        AppStore.instance.observe(
                                photosFragment.p(),
                                new ListObserver(photosFragment, 1)
                        );
                    }
                }
                return unit;
            case 2:
                ArrayList list2 = (ArrayList) value;
                androidx.lifecycle.LifecycleCoroutineScope lifecycleScope2 = S_2.f(photosFragment);
                kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher2 = Dispatchers.getDefault();
                F6.y_2.j(lifecycleScope2, Dispatchers.getMain(), new RecentCountUpdate(photosFragment, list2, null), 2);
                return unit;
            case 3:
                ArrayList list3 = (ArrayList) value;
                androidx.lifecycle.LifecycleCoroutineScope lifecycleScope3 = S_2.f(photosFragment);
                kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher3 = Dispatchers.getDefault();
                F6.y_2.j(lifecycleScope3, Dispatchers.getMain(), new PhotoCountUpdate(photosFragment, list3, null), 2);
                return unit;
            default:
                ArrayList list4 = (ArrayList) value;
                androidx.lifecycle.LifecycleCoroutineScope lifecycleScope4 = S_2.f(photosFragment);
                kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher4 = Dispatchers.getDefault();
                F6.y_2.j(lifecycleScope4, Dispatchers.getMain(), new AlbumCountUpdate(photosFragment, list4, null), 2);
                return unit;
        }
    }
}
