/*
 * Waits for the page container to gain a parent during a layout pass, then stops listening and
 * asks the adapter to place the page holder.
 */
package ui.layout;

import android.view.View;
import android.widget.FrameLayout;

import app.gallery.adapter.MainPagerAdapter;

public final class OneShotLayoutListener implements View.OnLayoutChangeListener {
    public final MainPagerAdapter owner;
    public final FrameLayout container;
    public final PageViewHolder callback;

    public OneShotLayoutListener(MainPagerAdapter adapter, FrameLayout frameLayout, PageViewHolder holder) {
        this.owner = adapter;
        this.container = frameLayout;
        this.callback = holder;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View frame = this.container;
        // once the container has a parent, stop listening and place the page
        if (frame.getParent() != null) {
            // Unregistering before placing means no later layout change repeats the placement.
            frame.removeOnLayoutChangeListener(this);
            owner.placeFragment(callback);
        }
    }
}
