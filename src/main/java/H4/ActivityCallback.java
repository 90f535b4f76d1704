/*
 * Billing listener that passes a non-empty purchase update on to BillingPurchaseListener and
 * ignores everything else.
 */
package H4;

import java.util.List;

import com.android.billingclient.api.PurchasesUpdatedListener;

import D1.g_2;
import app.ui2.BillingPurchaseListener;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.InAppBillingActivity1;

/**
 * Told by the billing client when a purchase made on the purchase screen changes (kind 11): an
 * answer that holds purchases marks the app purchased the way the purchase queries do; any other
 * answer changes nothing.
 */
public final class ActivityCallback implements PurchasesUpdatedListener {
    public final InAppBillingActivity1 activity;
    public final int kind;

    public ActivityCallback(InAppBillingActivity1 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(g_2 billingResult, List purchases) {
        // The null test comes before isEmpty, so a null list is skipped rather than throwing
        // NullPointerException.
        if (billingResult.b == 0 && purchases != null && !purchases.isEmpty()) {
            // A fresh listener is built for each update; it gets the activity twice and 0, then
            // the same result and list.
            new BillingPurchaseListener(activity, activity, 0).a(billingResult, purchases);
        }
    }
}
