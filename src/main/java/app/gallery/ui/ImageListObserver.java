/*
 * Handles values passed to h, with type choosing how each value is read and which part of
 * GalleryFragment it updates. The cases are the image list that seeds photoList and categoryList,
 * the grouped tag map, the place list, a status code that picks which source feeds places, and
 * three file lists that each show their first image as a section cover. Sections are shown or
 * hidden through View visibility, 0 for VISIBLE and 8 for GONE. Type 0 hands work to
 * SetupAdaptersJob, and type 3 creates a type-2 instance, so the branches depend on each other.
 */
package app.gallery.ui;

import androidx.lifecycle.S_2;

import app.gallery.adapter.GroupedPhotoAdapter;
import app.gallery.adapter.MapAndPhotoAdapter;
import app.ui2.LifecycleObserverAdapter;
import app.ui2.ListObserver;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFileLocation;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.PlaceData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ImageListObserver extends v6.h_2 implements u6.l_2 {

    // Selects which observed data this instance handles.
    public final int type;
    public final GalleryFragment fragment;

    public ImageListObserver(GalleryFragment galleryFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = galleryFragment;
    }

    @Override
    public final Object h(Object obj) {
        // Types 0 to 5 each have their own branch; any other value, including 6, falls to default,
        // which drives the circle section.
        switch (this.type) {
            case 0:
                kotlin.Unit unit = Unit.INSTANCE;
                GalleryFragment galleryFragment = this.fragment;
                ArrayList arrayList2 = (ArrayList) obj;
                Intrinsics.checkNotNull(arrayList2);
                // SetupAdaptersJob.n appends this list to photoList, so without this clear each
                // new list would be stacked on the previous one.
                galleryFragment.photoList.clear();
                kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
                // Built with a null continuation and passed, together with the main dispatcher, to
                // F6.y_2.j; the job receives the same list instance and builds the For You and
                // Featured rows from it.
                F6.y_2.j(S_2.f(galleryFragment), Dispatchers.getMain(), new SetupAdaptersJob(galleryFragment, arrayList2, null), 2);
                // An empty list hides the photos section rather than leaving an empty row.
                if (arrayList2.isEmpty()) {
                    galleryFragment.getBinding().photosLayout.setVisibility(8);
                } else {
                    galleryFragment.getBinding().photosLayout.setVisibility(0);
                }
                // categoryList is the list NameSearchJob filters by name, so it is replaced in
                // full on every update.
                galleryFragment.categoryList.clear();
                galleryFragment.categoryList.addAll(arrayList2);
                return unit;
            case 1:
                kotlin.Unit unit2 = Unit.INSTANCE;
                GalleryFragment galleryFragment2 = this.fragment;
                HashMap hashMap = (HashMap) obj;
                // An empty map hides the tags section but leaves tagAdapter's previous groups in
                // place.
                if (hashMap.size() > 0) {
                    galleryFragment2.getBinding().tagsLayout.setVisibility(0);
                    GroupedPhotoAdapter groupedPhotoAdapter = galleryFragment2.tagAdapter;
                    Intrinsics.checkNotNull(groupedPhotoAdapter);
                    HashMap hashMap2 = groupedPhotoAdapter.groups;
                    hashMap2.clear();
                    ArrayList arrayList3 = groupedPhotoAdapter.keys;
                    arrayList3.clear();
                    // groups and keys are refilled together so every key has an entry in groups;
                    // keys follow the HashMap's iteration order, not any sorting.
                    hashMap2.putAll(hashMap);
                    arrayList3.addAll(hashMap.keySet());
                    groupedPhotoAdapter.notifyDataSetChanged();
                } else {
                    galleryFragment2.getBinding().tagsLayout.setVisibility(8);
                }
                return unit2;
            case 2:
                kotlin.Unit unit3 = Unit.INSTANCE;
                GalleryFragment galleryFragment3 = this.fragment;
                ArrayList arrayList4 = (ArrayList) obj;
                ArrayList arrayList5 = new ArrayList();
                Intrinsics.checkNotNull(arrayList4);
                ArrayList arrayList6 = new ArrayList(arrayList4.size());
                Iterator it3 = arrayList4.iterator();
                while (it3.hasNext()) {
                    arrayList6.add(((MediaFileLocation) it3.next()).getAddress());
                }
                // distinct keeps first-occurrence order, for example addresses [Paris, Rome,
                // Paris] become [Paris, Rome].
                List distinctAddresses = CollectionsKt.distinct(arrayList6);
                Iterator it4 = distinctAddresses.iterator();
                while (it4.hasNext()) {
                    String str = (String) it4.next();
                    ArrayList arrayList7 = new ArrayList();
                    Iterator it5 = arrayList4.iterator();
                    while (it5.hasNext()) {
                        Object next = it5.next();
                        if (Intrinsics.areEqual(((MediaFileLocation) next).getAddress(), str)) {
                            arrayList7.add(next);
                        }
                    }
                    arrayList5.add(new PlaceData(str, new ArrayList(arrayList7)));
                }
                // Picks one representative per address: for each distinct address, the first
                // location in the input that has it. With A(Paris), B(Rome) and C(Paris) the
                // result is [A, B]. Each address rescans the list, so the cost grows with
                // addresses times locations.
                ArrayList arrayList8 = new ArrayList();
                int size = distinctAddresses.size();
                for (int i = 0; i < size; i++) {
                    Object found;
                    Iterator it6 = arrayList4.iterator();
                    while (true) {
                        if (!it6.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it6.next();
                        if (Intrinsics.areEqual(((MediaFileLocation) found).getAddress(), distinctAddresses.get(i))) {
                            break;
                        }
                    }
                    // found cannot be null here, because every address in distinctAddresses was
                    // taken from an element of the same list.
                    Intrinsics.checkNotNull(found);
                    arrayList8.add(found);
                }
                // tagList is what AddressSearchJob filters, so the address search sees only one
                // entry per address.
                galleryFragment3.tagList.clear();
                galleryFragment3.tagList.addAll(arrayList8);
                MapAndPhotoAdapter mapAndPhotoAdapter = galleryFragment3.recentAdapter;
                Intrinsics.checkNotNull(mapAndPhotoAdapter);
                mapAndPhotoAdapter.setItems(arrayList8);
                // The places section is shown for a non-empty list but never hidden here, so an
                // empty list leaves its previous visibility.
                if (arrayList4.size() > 0) {
                    galleryFragment3.getBinding().placesLayout.setVisibility(0);
                }
                return unit3;
            case 3:
                GalleryFragment galleryFragment4 = this.fragment;
                Integer num = (Integer) obj;
                // A null or nonzero status takes places from the secondary view model's
                // placeStatus; only exactly 0 switches to the primary view model's syncError with
                // a ListObserver of type 2.
                if (num == null || num.intValue() != 0) {
                    // The wrapped observer is this class with type 2, so values passed on from
                    // here go through the place branch above.
                    galleryFragment4.getSecondaryViewModel().placeStatus.d(galleryFragment4.getViewLifecycleOwner(), new LifecycleObserverAdapter(7, new ImageListObserver(galleryFragment4, 2)));
                } else {
                    P6.k_2.r(galleryFragment4.getPrimaryViewModel().syncError, galleryFragment4.getViewLifecycleOwner(), new ListObserver(galleryFragment4, 2));
                }
                return Unit.INSTANCE;
            case 4:
                GalleryFragment galleryFragment5 = this.fragment;
                ArrayList arrayList9 = (ArrayList) obj;
                Intrinsics.checkNotNull(arrayList9);
                // Only the first file is used, as the section's cover; an empty list hides the
                // whole screenshot section.
                if (!arrayList9.isEmpty()) {
                    galleryFragment5.getBinding().screenshotLayout.setVisibility(0);
                    h.f_2 hostActivity = galleryFragment5.N();
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(hostActivity)
                            .load(((MediaFile) arrayList9.get(0)).getUri()).centerCrop()).into(galleryFragment5.getBinding().imageView2);
                } else {
                    galleryFragment5.getBinding().screenshotLayout.setVisibility(8);
                }
                return Unit.INSTANCE;
            case 5:
                GalleryFragment galleryFragment6 = this.fragment;
                ArrayList arrayList10 = (ArrayList) obj;
                Intrinsics.checkNotNull(arrayList10);
                // Same cover pattern as type 4, for the status section and imageView3.
                if (!arrayList10.isEmpty()) {
                    galleryFragment6.getBinding().statusLayout.setVisibility(0);
                    h.f_2 hostActivity2 = galleryFragment6.N();
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(hostActivity2)
                            .load(((MediaFile) arrayList10.get(0)).getUri()).centerCrop()).into(galleryFragment6.getBinding().imageView3);
                } else {
                    galleryFragment6.getBinding().statusLayout.setVisibility(8);
                }
                return Unit.INSTANCE;
            default:
                GalleryFragment galleryFragment7 = this.fragment;
                ArrayList arrayList11 = (ArrayList) obj;
                Intrinsics.checkNotNull(arrayList11);
                // Same cover pattern as types 4 and 5, for the circle section and imageView1.
                if (!arrayList11.isEmpty()) {
                    galleryFragment7.getBinding().circleLayout.setVisibility(0);
                    h.f_2 hostActivity3 = galleryFragment7.N();
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(hostActivity3)
                            .load(((MediaFile) arrayList11.get(0)).getUri()).centerCrop()).into(galleryFragment7.getBinding().imageView1);
                } else {
                    galleryFragment7.getBinding().circleLayout.setVisibility(8);
                }
                return Unit.INSTANCE;
        }
    }
}
