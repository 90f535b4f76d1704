package callbacks;

import D1.a_2;
import D1.c_2;
import D1.g_2;
import app.ui2.BillingPurchaseListener;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.InAppBillingActivity1;

/**
 * Restores purchases from the purchase screen (kind 21): once the billing client is connected it
 * asks again for the subscriptions and the one-time purchases, which set the purchase state.
 */
public final class ConnectionListener implements c_2 {
    public final InAppBillingActivity1 activity;
    public final int kind;

    public ConnectionListener(InAppBillingActivity1 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void i(g_2 billingResult) {
        if (billingResult.b != 0) {
            return;
        }
        a_2 subs = new a_2(1);
        subs.x = "subs";
        activity.billingClient.b(subs.a(), new BillingPurchaseListener(activity, activity, 0));
        a_2 inapp = new a_2(1);
        inapp.x = "inapp";
        activity.billingClient.b(inapp.a(), new BillingPurchaseListener(activity, activity, 1));
    }

    @Override
    public void u() {
    }
}
