/*
 * Stores the page's four view references as passed, with no lookup or null checks. The fields are
 * final, so a fragment that recreates its view must build a new binding rather than update this
 * one.
 */
package igallery.launcher.ios.photos.iphotogallery.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.l4digital.fastscroll.FastScrollRecyclerView;

/**
 * View binding of fragment_library, the all-photos page: the grid, its loading animation and the
 * text shown when there is nothing to list.
 */
public final class FragmentLibraryBinding {
    public final ConstraintLayout root;
    /**
     * FastScrollRecyclerView is a RecyclerView subclass, so it takes an ordinary adapter and
     * layout manager.
     */
    public final FastScrollRecyclerView recyclerView;
    public final LottieAnimationView animationView;
    public final TextView animationViewText;

    public FragmentLibraryBinding(ConstraintLayout root, FastScrollRecyclerView recyclerView, LottieAnimationView animationView,
            TextView animationViewText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.animationView = animationView;
        this.animationViewText = animationViewText;
    }
}
