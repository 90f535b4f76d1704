/*
 * Immutable holder of the months page's root, loading animation, list and empty text, fixed at
 * construction without checks. The names second and fourth match their places among the
 * constructor's parameters, with root first and recyclerView third.
 */
package igallery.launcher.ios.photos.iphotogallery.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of fragment_months (MonthsFragment): second is the loading animation and fourth
 * the text shown when there is nothing to list.
 */
public final class FragmentMonthsBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView second;
    public final RecyclerView recyclerView;
    public final TextView fourth;

    public FragmentMonthsBinding(ConstraintLayout root, LottieAnimationView second, RecyclerView recyclerView, TextView fourth) {
        this.root = root;
        this.second = second;
        this.recyclerView = recyclerView;
        this.fourth = fourth;
    }
}
