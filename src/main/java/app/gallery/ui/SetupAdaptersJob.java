/*
 * Builds GalleryFragment's two horizontal carousels from a new image list. It appends the images
 * to photoList, fills videoList and albumList with up to three items and folderList with up to
 * five. It then attaches a MediaAdapter built with 3 to forYouRecyclerView and one built with 1,
 * labelled "Featured", to featuredRecyclerView. ImageListObserver clears photoList before it
 * creates this job, so photoList then holds just this list. g rebuilds the job through l with the
 * given continuation and runs n.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.adapter.MediaAdapter;

import databinding.FragmentGalleryBinding;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class SetupAdaptersJob extends o6.h_2 implements u6.p {
    public final GalleryFragment fragment;
    public final ArrayList images;

    public SetupAdaptersJob(GalleryFragment galleryFragment, ArrayList arrayList, m6.d_2 continuation) {
        super(2, continuation);
        this.fragment = galleryFragment;
        this.images = arrayList;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((SetupAdaptersJob) l((F6.v_2) obj, (m6.d_2) obj2)).n(Unit.INSTANCE);
    }

    @Override
    public final m6.d_2 l(Object obj, m6.d_2 continuation) {
        return new SetupAdaptersJob(this.fragment, this.images, continuation);
    }

    @Override
    public final Object n(Object obj) {
        GalleryFragment galleryFragment = this.fragment;
        w3.e_2.H(obj);
        // Appends rather than replaces, so this step relies on the caller clearing photoList
        // first; a second run without that clear doubles the entries.
        galleryFragment.photoList.addAll(this.images);
        RecyclerView recyclerView = galleryFragment.getBinding().forYouRecyclerView;
        recyclerView.setHasFixedSize(true);
        FragmentGalleryBinding binding = galleryFragment.getBinding();
        galleryFragment.N();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false means the items are not
        // reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(galleryFragment.N(), 0, false);
        RecyclerView recyclerView2 = binding.forYouRecyclerView;
        recyclerView2.setLayoutManager(linearLayoutManager);
        ArrayList arrayList = galleryFragment.videoList;
        // All three row lists are cleared before refilling, so reruns do not stack items.
        arrayList.clear();
        ArrayList arrayList2 = galleryFragment.albumList;
        arrayList2.clear();
        ArrayList arrayList3 = galleryFragment.folderList;
        arrayList3.clear();
        // Small photo sets are padded by repeating items so each row has enough entries
        if (galleryFragment.photoList.size() == 1) {
            // With a single photo P every row is P repeated: three times in videoList and
            // albumList, five times in folderList.
            arrayList.add(galleryFragment.photoList.get(0));
            arrayList.add(galleryFragment.photoList.get(0));
            arrayList.add(galleryFragment.photoList.get(0));
            arrayList2.add(galleryFragment.photoList.get(0));
            arrayList2.add(galleryFragment.photoList.get(0));
            arrayList2.add(galleryFragment.photoList.get(0));
            arrayList3.add(galleryFragment.photoList.get(0));
            arrayList3.add(galleryFragment.photoList.get(0));
            arrayList3.add(galleryFragment.photoList.get(0));
            arrayList3.add(galleryFragment.photoList.get(0));
            arrayList3.add(galleryFragment.photoList.get(0));
        } else if (galleryFragment.photoList.size() == 2) {
            // With photos P0 and P1 the rows cycle: videoList and albumList get P0, P1, P0 and
            // folderList gets P0, P1, P0, P1, P0.
            arrayList.add(galleryFragment.photoList.get(0));
            arrayList.add(galleryFragment.photoList.get(1));
            arrayList.add(galleryFragment.photoList.get(0));
            arrayList2.add(galleryFragment.photoList.get(0));
            arrayList2.add(galleryFragment.photoList.get(1));
            arrayList2.add(galleryFragment.photoList.get(0));
            arrayList3.add(galleryFragment.photoList.get(0));
            arrayList3.add(galleryFragment.photoList.get(1));
            arrayList3.add(galleryFragment.photoList.get(0));
            arrayList3.add(galleryFragment.photoList.get(1));
            arrayList3.add(galleryFragment.photoList.get(0));
        } else if (galleryFragment.photoList.size() == 3) {
            // Three photos fill the short rows exactly, and folderList wraps to P0, P1, P2, P0,
            // P1.
            arrayList.add(galleryFragment.photoList.get(0));
            arrayList.add(galleryFragment.photoList.get(1));
            arrayList.add(galleryFragment.photoList.get(2));
            arrayList2.add(galleryFragment.photoList.get(0));
            arrayList2.add(galleryFragment.photoList.get(1));
            arrayList2.add(galleryFragment.photoList.get(2));
            arrayList3.add(galleryFragment.photoList.get(0));
            arrayList3.add(galleryFragment.photoList.get(1));
            arrayList3.add(galleryFragment.photoList.get(2));
            arrayList3.add(galleryFragment.photoList.get(0));
            arrayList3.add(galleryFragment.photoList.get(1));
        } else if (galleryFragment.photoList.size() == 4) {
            // From four photos on, each short row takes 3 items from its own fresh shuffle, so
            // videoList and albumList can differ; folderList still gets all four photos plus P0
            // again.
            arrayList.addAll((Collection) CollectionsKt.take(kotlin.collections.CollectionsKt.shuffled(galleryFragment.photoList), 3));
            arrayList2.addAll((Collection) CollectionsKt.take(kotlin.collections.CollectionsKt.shuffled(galleryFragment.photoList), 3));
            arrayList3.add(galleryFragment.photoList.get(0));
            arrayList3.add(galleryFragment.photoList.get(1));
            arrayList3.add(galleryFragment.photoList.get(2));
            arrayList3.add(galleryFragment.photoList.get(3));
            arrayList3.add(galleryFragment.photoList.get(0));
        } else {
            // Five or more photos give each row its own shuffle, taking 3, 3 and 5 items with no
            // repeats inside a row. An empty photoList also lands here and leaves all three rows
            // empty, because take on an empty list returns nothing.
            arrayList.addAll((Collection) CollectionsKt.take(kotlin.collections.CollectionsKt.shuffled(galleryFragment.photoList), 3));
            arrayList2.addAll((Collection) CollectionsKt.take(kotlin.collections.CollectionsKt.shuffled(galleryFragment.photoList), 3));
            arrayList3.addAll((Collection) CollectionsKt.take(kotlin.collections.CollectionsKt.shuffled(galleryFragment.photoList), 5));
        }
        h.f_2 hostActivity = galleryFragment.N();
        // The For You adapter gets videoList as items and albumList in its callback field, so both
        // short rows feed this one adapter.
        MediaAdapter mediaAdapter = new MediaAdapter(3);
        mediaAdapter.activity = hostActivity;
        mediaAdapter.items = arrayList;
        mediaAdapter.callback = arrayList2;
        // Kept on the fragment as foryouadapter so other code can reach the adapter after this job
        // ends.
        galleryFragment.foryouadapter = mediaAdapter;
        FragmentGalleryBinding binding1 = galleryFragment.getBinding();
        binding1.forYouRecyclerView.setAdapter(galleryFragment.foryouadapter);
        galleryFragment.foryouadapter.notifyDataSetChanged();
        galleryFragment.getBinding().featuredRecyclerView.setHasFixedSize(true);
        FragmentGalleryBinding binding2 = galleryFragment.getBinding();
        galleryFragment.N();
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(galleryFragment.N(), 0, false);
        binding2.featuredRecyclerView.setLayoutManager(linearLayoutManager2);
        h.f_2 hostActivity2 = galleryFragment.N();
        // The Featured adapter is built with 1 and shows folderList, the five-item row, with the
        // string "Featured" as callback.
        MediaAdapter mediaAdapter2 = new MediaAdapter(1);
        mediaAdapter2.activity = hostActivity2;
        mediaAdapter2.items = arrayList3;
        mediaAdapter2.callback = "Featured";
        galleryFragment.featuredAdapter = mediaAdapter2;
        FragmentGalleryBinding binding3 = galleryFragment.getBinding();
        binding3.featuredRecyclerView.setAdapter(galleryFragment.featuredAdapter);
        galleryFragment.featuredAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
