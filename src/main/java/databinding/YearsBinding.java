/*
 * Keeps the day list's root, list, loading animation and empty-state text in final fields, set
 * once and unchecked.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of fragment_days (DaysFragment): the day list, its loading animation and the text
 * shown when there is nothing to list.
 */
public final class YearsBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final LottieAnimationView lottie;
    public final TextView emptyText;

    /**
     * Stores the four arguments in the order given. A null stays null in its field.
     */
    public YearsBinding(ConstraintLayout root, RecyclerView recyclerView, LottieAnimationView lottie, TextView emptyText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.lottie = lottie;
        this.emptyText = emptyText;
    }
}
