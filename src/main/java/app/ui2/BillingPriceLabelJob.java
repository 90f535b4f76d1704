/*
 * Shows the lifetime price on the billing screen and marks that plan as selected. l copies the job
 * with a new continuation, g runs that copy's n with Unit, and n does the view work on the
 * activity the job was built with.
 */
package app.ui2;

import S5.ActivityBinding;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.InAppBillingActivity1;

public final class BillingPriceLabelJob extends o6.h_2 implements u6.p {
    public final InAppBillingActivity1 activity;

    public final String formattedPrice;

    public BillingPriceLabelJob(InAppBillingActivity1 activity, String formattedPrice, m6.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.formattedPrice = formattedPrice;
    }

    @Override
    public final m6.d_2 l(Object obj, m6.d_2 continuation) {
        return new BillingPriceLabelJob(this.activity, this.formattedPrice, continuation);
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        BillingPriceLabelJob job = (BillingPriceLabelJob) l(coroutineScope, (m6.d_2) continuation);
        kotlin.Unit unit = j6.j_2.a;
        job.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        w3.e_2.H(obj);
        InAppBillingActivity1 activity = this.activity;
        ActivityBinding binding = activity.getBinding();
        // Builds the label from a string resource. For example, a formattedPrice of "499" gives
        // "<resource text> @ 499/-".
        String label = activity.getResources().getString(2131820676) + " @ " + this.formattedPrice + "/-";
        binding.lifetimeText.setText(label);
        ActivityBinding binding1 = activity.getBinding();
        int color = activity.getColor(2131034956);
        binding1.lifetimeText.setTextColor(color);
        activity.getBinding().lifetimeText.setBackgroundResource(2131165322);
        // InAppBillingClickListener treats index 3 as the lifetime purchase, so a later buy click
        // takes the product from loadedProducts.
        activity.selectedIndex = 3;
        return j6.j_2.a;
    }
}
