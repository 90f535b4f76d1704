/*
 * i returns at once unless billingResult.b is 0; with 0 it queries the inapp products through
 * InAppBillingActivity1.queryProducts and passes the answer to a kind-1
 * BillingPurchaseResultHandler, which carries the flow on from there.
 */
package callbacks;

import D1.c_2;
import D1.g_2;
import app.ui2.BillingPurchaseResultHandler;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.InAppBillingActivity1;

/**
 * Restores purchases from the purchase screen (kind 21): once the billing client is connected it
 * asks for the one-time purchases and then the subscriptions (BillingPurchaseResultHandler 1, then
 * 0); a purchase found marks the app purchased and opens the main screen, none tells the user so.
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
        InAppBillingActivity1.queryProducts(activity, "inapp", new BillingPurchaseResultHandler(activity, 1));
    }

    @Override
    public void u() {
    }
}
