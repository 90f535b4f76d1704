/*
 * Filters the fragment's categoryList of MediaFile items by a case-insensitive substring match of
 * the query against each file name. It writes the match count into itemCountText, replaces
 * photoSearchAdapter's items, sets the adapter's callback to "search", and shows photoSearchLayout
 * only when there are matches. As in the address search, g rebuilds the job through l with the
 * given continuation and runs n.
 */
package app.gallery.ui;

import android.text.Editable;

import app.gallery.adapter.MediaAdapter;

import databinding.FragmentGalleryBinding;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class NameSearchJob extends o6.h_2 implements u6.p {
    public final GalleryFragment fragment;
    public final Editable query;

    public NameSearchJob(GalleryFragment galleryFragment, Editable editable, m6.d_2 continuation) {
        super(2, continuation);
        this.fragment = galleryFragment;
        this.query = editable;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((NameSearchJob) l((F6.v_2) obj, (m6.d_2) obj2)).n(Unit.INSTANCE);
    }

    @Override
    public final m6.d_2 l(Object obj, m6.d_2 continuation) {
        return new NameSearchJob(this.fragment, this.query, continuation);
    }

    @Override
    public final Object n(Object obj) {
        w3.e_2.H(obj);
        GalleryFragment galleryFragment = this.fragment;
        ArrayList arrayList = galleryFragment.categoryList;
        Editable editable = this.query;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            // An empty query matches every name, so all of categoryList is shown; a null Editable
            // becomes the text "null" through String.valueOf.
            if (StringsKt.contains(((MediaFile) obj2).getName(), String.valueOf(editable), true)) {
                arrayList2.add(obj2);
            }
        }
        FragmentGalleryBinding binding = galleryFragment.getBinding();
        // Shows the number of matches, for example 3 matches give "3 Items", and no match gives "0
        // Items".
        binding.itemCountText.setText(arrayList2.size() + " Items");
        MediaAdapter mediaAdapter = galleryFragment.photoSearchAdapter;
        Intrinsics.checkNotNull(mediaAdapter);
        ArrayList arrayList3 = new ArrayList(arrayList2);
        ArrayList arrayList4 = mediaAdapter.items;
        // The adapter's own list is emptied and refilled in place, so the notifyDataSetChanged
        // call below is what makes the list redraw.
        arrayList4.clear();
        arrayList4.addAll(arrayList3);
        mediaAdapter.callback = "search";
        mediaAdapter.notifyDataSetChanged();
        galleryFragment.getBinding().photoSearchLayout.setVisibility(arrayList2.isEmpty() ? 8 : 0);
        return Unit.INSTANCE;
    }
}
