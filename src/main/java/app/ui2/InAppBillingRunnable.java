/*
 * Runs billing-screen steps on InAppBillingActivity1, with actionId choosing the step. Action 0
 * and the default load products: subscription products through loadSubscriptionProducts, and the
 * lifetime "inapp" product through queryProductDetailsAsync, whose result goes to a
 * BillingPurchaseResultHandler of kind 3. Action 1 leaves for MainActivity and action 2 shows a
 * toast; BillingPurchaseResultHandler posts both on the UI thread.
 */
package app.ui2;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.InAppBillingActivity1;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity;

public final class InAppBillingRunnable implements Runnable {
    public final int actionId;

    public final InAppBillingActivity1 activity;

    public InAppBillingRunnable(InAppBillingActivity1 activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        InAppBillingActivity1 activity = this.activity;
        switch (this.actionId) {
            case 0: {
                int state = InAppBillingActivity1.STATE_IDLE;
                // Action 0 does nothing unless purchaseInProgress is set, and it never schedules a
                // retry itself.
                if (activity.purchaseInProgress) {
                    activity.loadSubscriptionProducts();
                    // Builds a one-element list holding the lifetime product's parameters for the
                    // details query.
                    Object[] params = {InAppBillingActivity1.buildProductParams("ios.gallery.lifetime", "inapp")};
                    A4.b_2 listInstance = A4.d_2.x;
                    a.a_2.i(1, params);
                    A4.h_2 productList = A4.d_2.o(1, params);
                    activity.queryProductDetailsAsync(productList, new BillingPurchaseResultHandler(activity, 3));
                    activity.updateViewVisibility();
                }
                return;
            }
            case 1: {
                int state = InAppBillingActivity1.STATE_IDLE;
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            }
            case 2: {
                int state = InAppBillingActivity1.STATE_IDLE;
                Toast.makeText(activity, "Oops, No purchase found.", 0).show();
                return;
            }
            default: {
                int state = InAppBillingActivity1.STATE_IDLE;
                if (activity.purchaseInProgress) {
                    activity.loadSubscriptionProducts();
                    Object[] params = {InAppBillingActivity1.buildProductParams("ios.gallery.lifetime", "inapp")};
                    A4.b_2 listInstance = A4.d_2.x;
                    a.a_2.i(1, params);
                    A4.h_2 productList = A4.d_2.o(1, params);
                    activity.queryProductDetailsAsync(productList, new BillingPurchaseResultHandler(activity, 3));
                    activity.updateViewVisibility();
                } else {
                    // When the flag is not yet set, this sets up the billing callbacks and posts
                    // action 0 to the main looper 200 ms later. If the flag is still unset at that
                    // point, this path never loads the products.
                    activity.setupBillingCallbacks();
                    (new Handler(Looper.getMainLooper())).postDelayed(new InAppBillingRunnable(activity, 0), 200L);
                }
                return;
            }
        }
    }
}
