/*
 * Holds the duplicate-finder screen's eight views and exposes each one again under a second name.
 * The constructor takes the eight views once, then points every alias field at one of them, so
 * both names of a pair always hold the same object.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of layout activity_duplicate (DuplicateActivity, which looks the views up itself):
 * the header with back and select, the scan animation, and the list of duplicate groups with its
 * summary line.
 */
public final class DuplicateBinding {
    public final ConstraintLayout root;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView selectText;
    public final ImageView backIcon;
    public final RelativeLayout topBar;
    public final RecyclerView recyclerView;
    public final LottieAnimationView animationView;
    // DuplicateActivity and the app.ui2 duplicate routines read the same views under these names.
    public final LinearLayout contentLayout;
    public final TextView summaryText;
    public final TextView sizeText;
    public final TextView selectButton;
    public final ImageView backButton;
    public final RelativeLayout duplicateHeader;
    public final LottieAnimationView loadingAnimation;

    /**
     * Only the first eight fields come from arguments. The other seven are copies of those
     * references made here, and no extra views are created.
     */
    public DuplicateBinding(ConstraintLayout root, LinearLayout container, TextView titleText, TextView selectText, ImageView backIcon,
            RelativeLayout topBar, RecyclerView recyclerView, LottieAnimationView animationView) {
        this.root = root;
        this.container = container;
        this.titleText = titleText;
        this.selectText = selectText;
        this.backIcon = backIcon;
        this.topBar = topBar;
        this.recyclerView = recyclerView;
        this.animationView = animationView;
        this.contentLayout = container;
        // summaryText and sizeText are both set to titleText. Setting text through one name
        // therefore replaces whatever was shown through the other: setText on summaryText followed
        // by setText on sizeText leaves only the second string visible.
        this.summaryText = titleText;
        this.sizeText = titleText;
        this.selectButton = selectText;
        this.backButton = backIcon;
        this.duplicateHeader = topBar;
        this.loadingAnimation = animationView;
    }
}
