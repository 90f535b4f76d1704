/*
 * Selection lives in GridAdapter's static selectedPositions and selectedItems, so every grid
 * shares it and it outlives this object; getSelectedSet hands out that live set. updateSelection
 * keeps the two collections in step, then redraws the touched cells and updates the count.
 */
package app.thumbnails;

import java.util.ArrayList;
import java.util.HashSet;

import app.gallery.adapter.GridAdapter;
import app.library.LibraryFragment;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity;
import selection.SelectionReceiver;

/**
 * The all-photos grid's side of drag selection: which cells are selected, and selecting or
 * clearing a dragged range, with the count on the main screen's selection bar.
 */
public final class ThumbnailSource implements SelectionReceiver {
    public final LibraryFragment fragment;
    public final int loaderId;

    public ThumbnailSource(LibraryFragment fragment, int loaderId) {
        this.fragment = fragment;
        this.loaderId = loaderId;
    }

    @Override
    public HashSet getSelectedSet() {
        return GridAdapter.selectedPositions;
    }

    /**
     * The range is inclusive at both ends and is clamped to the grid's items.
     */
    @Override
    public void updateSelection(int start, int end, boolean selected) {
        GridAdapter adapter = this.fragment.adapter;
        if (adapter == null) {
            return;
        }
        ArrayList items = adapter.items;
        // With 10 items and a range of 7 to 15, last is 9 and cells 7, 8 and 9 change. An empty
        // grid gives last -1, so nothing changes or redraws.
        int last = Math.min(end, items.size() - 1);
        for (int position = start; position <= last; position++) {
            if (selected) {
                // An item is added or removed only when its position actually changed, so dragging
                // over a cell twice never duplicates it in selectedItems.
                if (GridAdapter.selectedPositions.add(position)) {
                    GridAdapter.selectedItems.add(items.get(position));
                }
            } else if (GridAdapter.selectedPositions.remove(position)) {
                GridAdapter.selectedItems.remove(items.get(position));
            }
        }
        if (start <= last) {
            adapter.notifyItemRangeChanged(start, last - start + 1);
        }
        if (this.fragment.getActivity() instanceof MainActivity) {
            ((MainActivity) this.fragment.getActivity()).setCountText(String.valueOf(GridAdapter.selectedPositions.size()));
        }
    }
}
