/*
 * Fills the yearly plan labels on the billing screen from $skuDetails and $months: the product
 * title, the per-month price, the full price with a drawable over it, and the discount text. g
 * copies the job through l with the same three values and runs n at once.
 */
package app.ui2;

import D1.i;
import F6.v_2;
import ads.banner.AdBannerHelper;
import android.widget.TextView;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.InAppBillingActivity1;
import m.C_2;
import m6.d_2;
import o6.h_2;
import u6.p;
import w3.e_2;
import kotlin.Unit;

public final class YearlyPriceLabelJob extends h_2 implements p {
    public final long $months;
    public final i $skuDetails;
    public final InAppBillingActivity1 activity;

    public YearlyPriceLabelJob(InAppBillingActivity1 inAppBillingActivity1, i skuDetails, long months, d_2 continuation) {
        super(2, continuation);
        activity = inAppBillingActivity1;
        $skuDetails = skuDetails;
        $months = months;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((YearlyPriceLabelJob) l((v_2) scope, (d_2) completion)).n(Unit.INSTANCE);
    }

    @Override
    public final d_2 l(Object value, d_2 continuation) {
        return new YearlyPriceLabelJob(activity, $skuDetails, $months, continuation);
    }

    @Override
    public final Object n(Object result) {
        e_2.H(result);
        activity.getBinding().productId4Text.setText(AdBannerHelper.productId4);
        // The per-month amount is $skuDetails.b divided by 12 with truncation: b = 60000000 gives
        // 5000000, and b = 25 gives 2.
        activity.getBinding().yearlyMonthlyPriceText.setText(C_2.d(InAppBillingActivity1.getCurrencySymbol($skuDetails.c), " ", InAppBillingActivity1.formatPriceMicros(activity, $skuDetails.b / 12)));
        TextView fullPriceText = activity.getBinding().yearlyFullPriceText;
        // $months times twelve is the comparison total: 6000000 gives 72000000. The same product
        // is passed as the second amount to formatDiscount below.
        fullPriceText.setText(C_2.d(InAppBillingActivity1.getCurrencySymbol($skuDetails.c), " ", InAppBillingActivity1.formatPriceMicros(activity, $months * 12)));
        // Set as the foreground, the drawable resource is drawn over the full-price text.
        fullPriceText.setForeground(androidx.core.content.ContextCompat.getDrawable(activity, 2131165505));
        activity.getBinding().yearlyDiscountText.setText(InAppBillingActivity1.formatDiscount(activity, $skuDetails.b, $months * 12));
        return Unit.INSTANCE;
    }
}
