/*
 * Plain holder for the years page's layout root and its animation, text and list views; the
 * constructor stores them as given.
 */
package layouts;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of fragment_years (YearsFragment).
 */
public final class YearsBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView lottieView;
    public final TextView textView;
    public final RecyclerView recyclerView;

    /**
     * No lookup or null check happens here; the caller finds each view.
     */
    public YearsBinding(ConstraintLayout root, LottieAnimationView lottieView, TextView textView, RecyclerView recyclerView) {
        this.root = root;
        this.lottieView = lottieView;
        this.textView = textView;
        this.recyclerView = recyclerView;
    }
}
