/*
 * Copies each emitted ArrayList into the screen object held in target, chosen by type: 0 an
 * AlbumsActivity, 1 a PhotosFragment, 2 a GalleryFragment, and any other value a LibraryFragment.
 * Types 0 and 1 keep a "Recents" album at the head of a list, built from the first emitted item's
 * path and folder and the list size, then load that list into an AlbumAdapter. Type 2 keeps the
 * first location for each distinct address. The default branch regroups media by a period that
 * depends on the grid column count, and it updates the loading animation, the empty text and the
 * scroll position.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.l4digital.fastscroll.FastScrollRecyclerView;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaAlbumFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFileLocation;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.PlaceData;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumsActivity;
import app.gallery.adapter.AlbumAdapter;
import app.gallery.adapter.GridAdapter;
import app.gallery.adapter.MapAndPhotoAdapter;
import app.gallery.ui.GalleryFragment;
import app.gallery.ui.PhotosFragment;
import app.library.LibraryFragment;
import igallery.launcher.ios.photos.iphotogallery.databinding.FragmentLibraryBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ListObserver implements Observer {

    /**
     * Selects the branch in onChanged and therefore the class that target is cast to. A type that
     * does not match target's class throws ClassCastException on the first update.
     */
    public final int type;
    public final Object target;

    public ListObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.target;
        // Every branch reads the emitted value as an ArrayList. Its elements are read as MediaFile
        // for types 0 and 1 and as MediaFileLocation for type 2.
        ArrayList arrayList = (ArrayList) obj;
        switch (type) {



            case 0:
                AlbumsActivity albumsActivity = (AlbumsActivity) obj2;
                Intrinsics.checkNotNullParameter(albumsActivity, "this$0");
                // pendingItems is overwritten with the full emitted list before anything else,
                // even when the list is empty.
                ArrayList arrayList2 = albumsActivity.pendingItems;
                arrayList2.clear();
                arrayList2.addAll(arrayList);
                Intrinsics.checkNotNull(arrayList);
                ArrayList arrayList3 = albumsActivity.items;
                // An empty list skips the Recents step, but the adapter below is still refreshed
                // with the current items.
                if (!arrayList.isEmpty()) {
                    // items.get(0) is read here, so items must already hold at least one album
                    // when a non-empty list arrives. An existing Recents album at index 0 is
                    // replaced, and otherwise a new one is inserted in front, so repeated updates
                    // do not stack Recents entries at the head.
                    if (Intrinsics.areEqual(((MediaAlbumFile) arrayList3.get(0)).getBucket(), "Recents")) {
                        // The thumbnail path and the folder both come from the first emitted item,
                        // and the count is the size of the whole list; for example, 42 items give
                        // "42".
                        String pathh5 = ((MediaFile) arrayList.get(0)).getPath();
                        String size = String.valueOf(arrayList.size());
                        String path = ((MediaFile) arrayList.get(0)).getPath();
                        // Folder of the newest item, including the trailing slash
                        String strSubstring = "";
                        // Scans back from the last character to the nearest '/' and keeps
                        // everything up to and including it, so "/sdcard/DCIM/a.jpg" gives
                        // "/sdcard/DCIM/". For a path with no '/', the index runs down to -1 and
                        // the prefix keeps its initial value.
                        int iB = StringsKt.getLastIndex(path);
                        while (true) {
                            if (-1 < iB) {
                                if (path.charAt(iB) == '/') {
                                    strSubstring = path.substring(0, iB + 1);
                                    Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                                    break;
                                }
                                iB--;
                            } else {
                                break;
                            }
                        }
                        MediaAlbumFile item = new MediaAlbumFile(pathh5, "Recents", size, strSubstring);
                        arrayList3.set(0, item);
                    } else {
                        // Builds the same values as the branch above. Only the insertion differs:
                        // it shifts every existing album down one place.
                        String pathh5 = ((MediaFile) arrayList.get(0)).getPath();
                        String size = String.valueOf(arrayList.size());
                        String path = ((MediaFile) arrayList.get(0)).getPath();
                        String strSubstring = "";
                        int iB = StringsKt.getLastIndex(path);
                        while (true) {
                            if (-1 < iB) {
                                if (path.charAt(iB) == '/') {
                                    strSubstring = path.substring(0, iB + 1);
                                    Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                                    break;
                                }
                                iB--;
                            } else {
                                break;
                            }
                        }
                        MediaAlbumFile item2 = new MediaAlbumFile(pathh5, "Recents", size, strSubstring);
                        arrayList3.add(0, item2);
                    }
                }
                // The adapter must be non-null, or checkNotNull throws. Its albums list is cleared
                // and refilled from items, and notifyDataSetChanged then redraws every row.
                AlbumAdapter albumAdapter = albumsActivity.adapter;
                Intrinsics.checkNotNull(albumAdapter);
                Intrinsics.checkNotNullParameter(arrayList3, "albumlist1");
                ArrayList albums = albumAdapter.albums;
                albums.clear();
                albums.addAll(arrayList3);
                albumAdapter.notifyDataSetChanged();
                return;



            case 1:
                PhotosFragment photosFragment = (PhotosFragment) obj2;
                Intrinsics.checkNotNullParameter(photosFragment, "this$0");
                // mediaFiles always mirrors the emitted list, including when that list is empty.
                ArrayList arrayList4 = photosFragment.mediaFiles;
                arrayList4.clear();
                arrayList4.addAll(arrayList);
                Intrinsics.checkNotNull(arrayList);
                if (!arrayList.isEmpty()) {
                    ArrayList arrayList5 = photosFragment.selectedItems;
                    // The size check keeps get(0) off an empty selectedItems. With no selection
                    // the Recents step is skipped, but the adapter is still refilled, with an
                    // empty list.
                    if (arrayList5.size() > 0) {
                        if (Intrinsics.areEqual(((MediaAlbumFile) arrayList5.get(0)).getBucket(), "Recents")) {
                            String pathh6 = ((MediaFile) arrayList.get(0)).getPath();
                            String size2 = String.valueOf(arrayList.size());
                            String path2 = ((MediaFile) arrayList.get(0)).getPath();
                            String strSubstring2 = "";
                            int iB2 = StringsKt.getLastIndex(path2);
                            while (true) {
                                if (-1 < iB2) {
                                    if (path2.charAt(iB2) == '/') {
                                        strSubstring2 = path2.substring(0, iB2 + 1);
                                        Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
                                        break;
                                    }
                                    iB2--;
                                } else {
                                    break;
                                }
                            }
                            MediaAlbumFile item3 = new MediaAlbumFile(pathh6, "Recents", size2, strSubstring2);
                            arrayList5.set(0, item3);
                        } else {
                            String pathh6 = ((MediaFile) arrayList.get(0)).getPath();
                            String size2 = String.valueOf(arrayList.size());
                            String path2 = ((MediaFile) arrayList.get(0)).getPath();
                            String strSubstring2 = "";
                            int iB2 = StringsKt.getLastIndex(path2);
                            while (true) {
                                if (-1 < iB2) {
                                    if (path2.charAt(iB2) == '/') {
                                        strSubstring2 = path2.substring(0, iB2 + 1);
                                        Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
                                        break;
                                    }
                                    iB2--;
                                } else {
                                    break;
                                }
                            }
                            MediaAlbumFile item4 = new MediaAlbumFile(pathh6, "Recents", size2, strSubstring2);
                            arrayList5.add(0, item4);
                        }
                    }
                    // The adapter is filled from selectedItems, the album list that holds the
                    // Recents entry, and not from mediaFiles.
                    AlbumAdapter albumAdapter2 = photosFragment.photoAdapter;
                    Intrinsics.checkNotNull(albumAdapter2);
                    ArrayList albums2 = albumAdapter2.albums;
                    albums2.clear();
                    albums2.addAll(arrayList5);
                    albumAdapter2.notifyDataSetChanged();
                    return;
                }
                // An empty list returns without touching the adapter, so the adapter keeps showing
                // the previous albums.
                return;



            case 2:
                GalleryFragment galleryFragment = (GalleryFragment) obj2;
                Intrinsics.checkNotNullParameter(galleryFragment, "this$0");
                ArrayList arrayList6 = new ArrayList();
                Intrinsics.checkNotNull(arrayList);
                // Addresses are collected in list order. CollectionsKt.distinct keeps the first
                // occurrence of each, so [A, B, A] becomes [A, B].
                ArrayList arrayList7 = new ArrayList(arrayList.size());
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList7.add(((MediaFileLocation) it.next()).getAddress());
                }
                List distinctAddresses = CollectionsKt.distinct(arrayList7);
                // Group the locations by address
                Iterator it2 = distinctAddresses.iterator();
                while (it2.hasNext()) {
                    String str = (String) it2.next();
                    ArrayList arrayList8 = new ArrayList();
                    for (Object obj3 : arrayList) {
                        if (Intrinsics.areEqual(((MediaFileLocation) obj3).getAddress(), str)) {
                            arrayList8.add(obj3);
                        }
                    }
                    arrayList6.add(new PlaceData(str, new ArrayList(arrayList8)));
                }
                // First location of each address
                ArrayList arrayList9 = new ArrayList();
                // For each distinct address, the inner loop stops at the first location with that
                // address. With addresses [A, B, A], the entries at positions 0 and 1 are picked.
                Iterator it3 = distinctAddresses.iterator();
                while (it3.hasNext()) {
                    String str2 = (String) it3.next();
                    Object next = null;
                    Iterator it4 = arrayList.iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            break;
                        }
                        Object next2 = it4.next();
                        MediaFileLocation location = (MediaFileLocation) next2;
                        if (Intrinsics.areEqual(location.getAddress(), str2)) {
                            next = next2;
                            break;
                        }
                    }
                    // next cannot be null here, because every address in distinctAddresses was
                    // read from this same list, so a match always exists.
                    Intrinsics.checkNotNull(next);
                    arrayList9.add(next);
                }
                // tagList receives the same picked locations that are handed to recentAdapter, in
                // the same order.
                ArrayList arrayList10 = galleryFragment.tagList;
                arrayList10.clear();
                arrayList10.addAll(arrayList9);
                MapAndPhotoAdapter mapAndPhotoAdapter = galleryFragment.recentAdapter;
                Intrinsics.checkNotNull(mapAndPhotoAdapter);
                mapAndPhotoAdapter.setItems(arrayList9);
                // placesLayout is shown (0 is View.VISIBLE) when any location arrived. An empty
                // list leaves its visibility as it was.
                if (arrayList.size() > 0) {
                    galleryFragment.getBinding().placesLayout.setVisibility(0);
                    return;
                }
                return;




            default:
                LibraryFragment libraryFragment = (LibraryFragment) obj2;
                Intrinsics.checkNotNullParameter(libraryFragment, "this$0");
                // The loading animation is stopped and hidden (8 is View.GONE) as soon as any
                // update arrives, empty or not.
                LottieAnimationView lottie = (LottieAnimationView) ((FragmentLibraryBinding) libraryFragment.getBinding()).animationView;
                lottie.cancelAnimation();
                lottie.setVisibility(8);
                ArrayList arrayList11 = libraryFragment.mediaGroups;
                arrayList11.clear();
                // Lists with fewer than two entries are copied as they are. Longer lists pass
                // through CollectionsKt.reversed first.
                if (arrayList.size() < 2) {
                    arrayList11.addAll(arrayList);
                } else {
                    arrayList11.addAll((Collection) CollectionsKt.reversed(arrayList));
                }
                GridAdapter gridAdapter;
                String str3;
                // The column count picks the grouping period: above 8 gives "year", above 4 up to
                // 8 gives "month", above 3 up to 4 gives "week", and anything lower gives "day".
                // For example, a gridCount of 6 groups by month.
                if (libraryFragment.gridCount > 8) {
                    gridAdapter = libraryFragment.adapter;
                    Intrinsics.checkNotNull(gridAdapter);
                    str3 = "year";
                } else if (libraryFragment.gridCount > 4) {
                    gridAdapter = libraryFragment.adapter;
                    Intrinsics.checkNotNull(gridAdapter);
                    str3 = "month";
                } else if (libraryFragment.gridCount > 3) {
                    gridAdapter = libraryFragment.adapter;
                    Intrinsics.checkNotNull(gridAdapter);
                    str3 = "week";
                } else {
                    gridAdapter = libraryFragment.adapter;
                    Intrinsics.checkNotNull(gridAdapter);
                    str3 = "day";
                }
                // groupImages receives mediaGroups, the possibly reversed copy, and not the raw
                // emitted list.
                gridAdapter.setItems(LibraryFragment.groupImages(str3, arrayList11));
                View lottie2 = (LottieAnimationView) ((FragmentLibraryBinding) libraryFragment.getBinding()).animationView;
                Intrinsics.checkNotNullExpressionValue(lottie2, "lottie");
                if (lottie2.getVisibility() == 0) {
                    LottieAnimationView lottie3 = (LottieAnimationView) ((FragmentLibraryBinding) libraryFragment.getBinding()).animationView;
                    lottie3.cancelAnimation();
                    lottie3.setVisibility(8);
                }
                // animationViewText is shown only for an empty update and hidden otherwise, so it
                // appears only when there is nothing to list.
                if (arrayList.isEmpty()) {
                    TextView tv = (TextView) ((FragmentLibraryBinding) libraryFragment.getBinding()).animationViewText;
                    tv.setVisibility(0);
                } else {
                    TextView tv2 = (TextView) ((FragmentLibraryBinding) libraryFragment.getBinding()).animationViewText;
                    tv2.setVisibility(8);
                }
                // animationsEnabled is static, so it is shared by every LibraryFragment. The first
                // non-empty update scrolls to the last group and clears the flag, so later updates
                // do not scroll. An empty update leaves the flag set for the next update.
                if (LibraryFragment.animationsEnabled && arrayList11.size() > 0) {
                    ((FastScrollRecyclerView) ((FragmentLibraryBinding) libraryFragment.getBinding()).recyclerView).scrollToPosition(arrayList11.size() - 1);
                    LibraryFragment.animationsEnabled = false;
                    return;
                }
                return;
        }
    }
}
