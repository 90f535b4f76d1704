/*
 * LinearLayoutManager that turns the end of a scroll into a selection index for an
 * IntSelectionListener. The constructor passes a null context and never reverses the layout.
 * recyclerView and selectionListener are public fields set by the owner; recyclerView must be set
 * before any scroll comes to rest, while selectionListener may stay null.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.utils;

import app.gallery.scan.IntSelectionListener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class Utils$Companion$SliderLayoutManager extends LinearLayoutManager {
    public RecyclerView recyclerView;
    public IntSelectionListener selectionListener;

    public Utils$Companion$SliderLayoutManager(int orientation) {
        super(null, orientation, false);
    }


    // Reports the position of the child closest to the horizontal center once scrolling stops.
    @Override
    public final void onScrollStateChanged(int state) {
        // 0 is RecyclerView.SCROLL_STATE_IDLE; dragging and settling states are ignored.
        if (state == 0) {
            RecyclerView recycler = recyclerView;
            // Example: left 0 and right 1080 give a center of 540.
            int screenCenter = (recycler.getRight() - recycler.getLeft()) / 2 + recycler.getLeft();
            // Starting at the full width means a child a whole width or more from the center is
            // never picked, and -1 is reported.
            int minDistance = recycler.getWidth();
            int selectedCanvasIndex = -1;

            for (int i = 0, n = recycler.getChildCount(); i < n; i++) {
                View child = recycler.getChildAt(i);
                int decoratedLeft = getDecoratedLeft(child);
                // Example: decorated left 400 and right 700 give a half width of 150 and a center
                // of 550, which lies 10 from a 540 center.
                int width = (getDecoratedRight(child) - getDecoratedLeft(child)) / 2;
                int viewCenter = decoratedLeft + width;
                int distance = Math.abs(viewCenter - screenCenter);

                // The comparison is strict, so on a tie the earlier child in child order stays
                // selected.
                if (distance < minDistance) {
                    minDistance = distance;
                    RecyclerView.ViewHolder viewHolder = recycler.getChildViewHolder(child);
                    selectedCanvasIndex = viewHolder != null ? viewHolder.getLayoutPosition() : -1;
                }
            }

            IntSelectionListener listener = selectionListener;
            // With no children, or none close enough, the listener receives -1.
            if (listener != null) {
                listener.onIndexChanged(selectedCanvasIndex);
            }
        }
    }}
