/*
 * The dimen is turned into whole pixels once, in the constructor, and every side of every item
 * gets that amount. Neighbours therefore end up twice apart: an 8px dimen leaves 16px between
 * items and 8px at the list's edges.
 */
package app.gallery.scan;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the space of a dimen resource around every item of a list.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public GridSpacingDecoration(Context context, int dimenResId) {
        this.spacing = context.getResources().getDimensionPixelSize(dimenResId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
