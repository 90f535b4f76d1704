/*
 * Feeds range selection into VideoAdapter's static selection sets, which every user of that
 * adapter shares. After each range it refreshes the favourites grid and the title.
 */
package listeners;

import app.gallery.adapter.VideoAdapter;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.FavouritesActivity;

import java.util.ArrayList;
import java.util.HashSet;

import selection.SelectionReceiver;

/**
 * The favourites grid's side of drag selection (kind 20): the selection is VideoAdapter's shared one, and the
 * selected count shows in the selection bar.
 */
public final class ClickListener implements SelectionReceiver {
    public final FavouritesActivity activity;
    /**
     * Stored only; nothing here reads it.
     */
    public final int kind;

    public ClickListener(FavouritesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public HashSet getSelectedSet() {
        return VideoAdapter.selectedIds;
    }

    /**
     * Selects or unselects the positions start to end, both included, that the grid holds.
     */
    @Override
    public void updateSelection(int start, int end, boolean selected) {
        VideoAdapter adapter = activity.favouritesAdapter;
        ArrayList videos = adapter.videos;
        // Clamps the range to the grid: with 10 videos, start 8 and end 12 give last 9, so only
        // positions 8 and 9 change.
        int last = Math.min(end, videos.size() - 1);
        for (int position = start; position <= last; position++) {
            if (selected) {
                VideoAdapter.selectedIds.add(position);
                VideoAdapter.selectedItems.add(videos.get(position));
            } else {
                // Positions are kept as Integer keys, so remove takes the object form here.
                VideoAdapter.selectedIds.remove(position);
                VideoAdapter.selectedItems.remove(videos.get(position));
            }
        }
        // Skips the refresh when the whole range lies past the end, for example start 12 with last
        // 9.
        if (last >= start) {
            adapter.notifyItemRangeChanged(start, last - start + 1);
        }
        activity.binding.titleText.setText(String.valueOf(VideoAdapter.selectedIds.size()));
    }
}
