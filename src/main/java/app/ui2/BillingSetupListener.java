/*
 * Reacts to the billing connection finishing setup by querying owned purchases. Kind 0 queries
 * "inapp" purchases and hands the results to a BillingPurchaseListener of kind 1, while any other
 * kind queries "subs" with a listener of kind 0. That listener then writes the purchased flag, so
 * a query result arrives only after a successful setup.
 */
package app.ui2;

import android.content.Context;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.InAppBillingActivity1;
import utils.PlayerCallback;

public final class BillingSetupListener implements D1.c_2 {
    public final int kind;

    public final InAppBillingActivity1 activity;

    public final D1.b_2 billingClient;

    public final Context context;

    public BillingSetupListener(InAppBillingActivity1 activity, D1.b_2 billingClient, Context context, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.billingClient = billingClient;
        this.context = context;
    }

    private final void onRetryConnection() {
    }

    private final void onReconnect() {
    }

    @Override
    public final void i(D1.g_2 billingResult) {
        D1.b_2 billingClient = this.billingClient;
        InAppBillingActivity1 activity = this.activity;
        Context context = this.context;
        int kind = this.kind;
        switch (kind) {
            case 0:
                // For kind 0, a failed setup does nothing, so the stored purchased flag keeps its
                // value.
                if (billingResult.b == 0) {
                    int state = InAppBillingActivity1.STATE_IDLE;
                    // The builder gets its product type through field x before a() builds the
                    // query parameters.
                    D1.a_2 params = new D1.a_2(1);
                    params.x = "inapp";
                    billingClient.b(params.a(), new BillingPurchaseListener(activity, context, 1));
                }
                return;
            default:
                if (billingResult.b == 0) {
                    int state = InAppBillingActivity1.STATE_IDLE;
                    D1.a_2 params = new D1.a_2(1);
                    params.x = "subs";
                    billingClient.b(params.a(), new BillingPurchaseListener(activity, context, 0));
                } else {
                    int state = InAppBillingActivity1.STATE_IDLE;
                    PlayerCallback.getInstance(context);
                    PlayerCallback.setPurchased(false);
                }
                return;
        }
    }

    @Override
    public final void u() {
        int kind = this.kind;
    }
}
