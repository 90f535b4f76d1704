/*
 * Filters the fragment's tagList of MediaFileLocation entries by a case-insensitive substring
 * match of the query against each address. It pushes the matches into folderAdapter and shows
 * placeSearchLayout only when something matched. g builds a fresh copy through l with the given
 * continuation and runs n on it, so every run carries the same fragment and query.
 */
package app.gallery.ui;

import android.text.Editable;

import app.gallery.adapter.MapAndPhotoAdapter;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFileLocation;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class AddressSearchJob extends o6.h_2 implements u6.p {
    public final GalleryFragment fragment;
    public final Editable query;

    public AddressSearchJob(GalleryFragment galleryFragment, Editable editable, m6.d_2 continuation) {
        super(2, continuation);
        this.fragment = galleryFragment;
        this.query = editable;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((AddressSearchJob) l((F6.v_2) obj, (m6.d_2) obj2)).n(Unit.INSTANCE);
    }

    @Override
    public final m6.d_2 l(Object obj, m6.d_2 continuation) {
        return new AddressSearchJob(this.fragment, this.query, continuation);
    }

    @Override
    public final Object n(Object obj) {
        w3.e_2.H(obj);
        GalleryFragment galleryFragment = this.fragment;
        ArrayList arrayList = galleryFragment.tagList;
        Editable editable = this.query;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            // String.valueOf keeps a null Editable from throwing, and an empty query matches every
            // address, since any string contains the empty string.
            if (StringsKt.contains(((MediaFileLocation) obj2).getAddress(), String.valueOf(editable), true)) {
                arrayList2.add(obj2);
            }
        }
        MapAndPhotoAdapter mapAndPhotoAdapter = galleryFragment.folderAdapter;
        Intrinsics.checkNotNull(mapAndPhotoAdapter);
        mapAndPhotoAdapter.setItems(new ArrayList(arrayList2));
        // 8 is View.GONE and 0 is View.VISIBLE, so no matches hides the result section.
        galleryFragment.getBinding().placeSearchLayout.setVisibility(arrayList2.isEmpty() ? 8 : 0);
        return Unit.INSTANCE;
    }
}
