/*
 * Holds views of the purchase screen that were already found, in final fields, with a second set
 * of descriptive names pointing at the same objects. It inflates and looks up nothing itself, so
 * every view comes from the caller.
 */
package S5;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of layout activity_in_app_billing (InAppBillingActivity1,
            which looks the views up
 * itself): the plan cards with their price texts and loading shimmers,
            the purchase,
            restore and
 * close buttons.
 */
public final class ActivityBinding {
    public final ConstraintLayout root;
    /**
     * Of the three plain Views, only firstView has an alias, contentLayout; secondView and
     * thirdView are reached only by position.
     */
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final TextView closeButton;
    /**
     * The three plan cards and the three price layouts are RelativeLayouts; the price layouts have
     * no alias and are reached only by these names.
     */
    public final RelativeLayout firstPlanCard;
    public final RelativeLayout firstPriceLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final RelativeLayout thirdPlanCard;
    public final RelativeLayout secondPriceLayout;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final ImageView closeIcon;
    public final RelativeLayout purchaseButton;
    public final TextView actionText;
    /**
     * The four shimmers have no alias; code reaches them only by these ordinal names.
     */
    public final ShimmerFrameLayout firstShimmer;
    public final ShimmerFrameLayout secondShimmer;
    public final ShimmerFrameLayout thirdShimmer;
    public final ShimmerFrameLayout fourthShimmer;
    public final RelativeLayout thirdPriceLayout;
    public final TextView seventhText;
    public final RelativeLayout secondPlanCard;
    public final TextView eighthText;
    public final TextView ninthText;
    /**
     * Despite its name this is a TextView, unlike the RelativeLayout plan cards; lifetimeText
     * names the same view.
     */
    public final TextView fourthPlanCard;
    // The app.ui2 billing listeners and jobs read the same views under these names.
    public final View contentLayout;
    public final RelativeLayout oneMonthLayout;
    public final RelativeLayout threeMonthLayout;
    public final RelativeLayout oneYearLayout;
    public final TextView lifetimeText;
    public final TextView productId2Text;
    public final TextView productId3Text;
    public final TextView halfYearMonthlyPriceText;
    public final TextView halfYearFullPriceText;
    public final TextView halfYearDiscountText;
    public final TextView productId4Text;
    public final TextView yearlyMonthlyPriceText;
    public final TextView yearlyFullPriceText;
    public final TextView yearlyDiscountText;

    /**
     * Takes 28 views in field order. Parameters of the same type can be swapped without a compile
     * error; for example, thirdPlanCard is the 10th argument and secondPlanCard the 25th, so
     * argument order, not card number, decides the binding.
     */
    public ActivityBinding(
            ConstraintLayout root,
            View firstView,
            View secondView,
            View thirdView,
            TextView closeButton,
            RelativeLayout firstPlanCard,
            RelativeLayout firstPriceLayout,
            TextView firstText,
            TextView secondText,
            RelativeLayout thirdPlanCard,
            RelativeLayout secondPriceLayout,
            TextView thirdText,
            TextView fourthText,
            TextView fifthText,
            TextView sixthText,
            ImageView closeIcon,
            RelativeLayout purchaseButton,
            TextView actionText,
            ShimmerFrameLayout firstShimmer,
            ShimmerFrameLayout secondShimmer,
            ShimmerFrameLayout thirdShimmer,
            ShimmerFrameLayout fourthShimmer,
            RelativeLayout thirdPriceLayout,
            TextView seventhText,
            RelativeLayout secondPlanCard,
            TextView eighthText,
            TextView ninthText,
            TextView fourthPlanCard) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.closeButton = closeButton;
        this.firstPlanCard = firstPlanCard;
        this.firstPriceLayout = firstPriceLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdPlanCard = thirdPlanCard;
        this.secondPriceLayout = secondPriceLayout;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.closeIcon = closeIcon;
        this.purchaseButton = purchaseButton;
        this.actionText = actionText;
        this.firstShimmer = firstShimmer;
        this.secondShimmer = secondShimmer;
        this.thirdShimmer = thirdShimmer;
        this.fourthShimmer = fourthShimmer;
        this.thirdPriceLayout = thirdPriceLayout;
        this.seventhText = seventhText;
        this.secondPlanCard = secondPlanCard;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.fourthPlanCard = fourthPlanCard;
        // The alias fields are assigned last and copy references, so each alias and its positional
        // field are one view.
        this.contentLayout = firstView;
        this.oneMonthLayout = firstPlanCard;
        // Setting visibility on threeMonthLayout changes secondPlanCard, the 25th argument,
        // because both names refer to one object.
        this.threeMonthLayout = secondPlanCard;
        this.oneYearLayout = thirdPlanCard;
        this.lifetimeText = fourthPlanCard;
        // productId2Text and productId3Text take the first two texts. The next three, thirdText to
        // fifthText, form the half-year monthly, full and discount triple.
        this.productId2Text = firstText;
        this.productId3Text = secondText;
        this.halfYearMonthlyPriceText = thirdText;
        this.halfYearFullPriceText = fourthText;
        this.halfYearDiscountText = fifthText;
        // sixthText sits between the half-year triple and the yearly triple, which takes
        // seventhText to ninthText.
        this.productId4Text = sixthText;
        this.yearlyMonthlyPriceText = seventhText;
        this.yearlyFullPriceText = eighthText;
        this.yearlyDiscountText = ninthText;
    }
}
