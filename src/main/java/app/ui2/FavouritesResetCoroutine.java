/*
 * Coroutine body that leaves selection mode for the favourites grid. When the static
 * VideoAdapter.selectionMode flag is set, it clears the flag, starts fresh empty selection
 * collections, hides the blur overlay and makes the adapter redraw every row. When the flag is
 * already off, it does nothing.
 */
package app.ui2;

import eightbitlab.com.blurview.BlurView;

import app.gallery.adapter.VideoAdapter;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.FavouritesActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.HashSet;

public final class FavouritesResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FavouritesActivity activity;

    public FavouritesResetCoroutine(FavouritesActivity favouritesActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = favouritesActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FavouritesResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FavouritesResetCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w3.e_2.H(obj);
        // selectionMode, selectedIds and selectedItems are static, so this reset applies to every
        // VideoAdapter, not only the favourites one. Any references held elsewhere to the old
        // collections keep their contents, because the fields are reassigned.
        if (VideoAdapter.selectionMode) {
            VideoAdapter.selectionMode = false;
            VideoAdapter.selectedIds = new HashSet<>();
            VideoAdapter.selectedItems = new ArrayList<>();
            // Visibility 4 is View.INVISIBLE, so the overlay keeps its layout space while hidden.
            FavouritesActivity favouritesActivity = this.activity;
            ((BlurView) favouritesActivity.getBinding().blurView).setVisibility(4);
            androidx.recyclerview.widget.RecyclerView.Adapter recyclerAdapter = favouritesActivity.favouritesAdapter;
            Intrinsics.checkNotNull(recyclerAdapter);
            VideoAdapter.selectedIds.clear();
            VideoAdapter.selectedItems.clear();
            VideoAdapter.selectionMode = false;
            recyclerAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
