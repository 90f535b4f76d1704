/*
 * Receives purchase-query and purchase results and records in PlayerCallback whether the user owns
 * a purchase. BillingSetupListener creates it with kind 1 for the "inapp" query and kind 0 for the
 * "subs" query, and both kinds take the same path in a. b handles a single result and, on success,
 * marks the purchase and opens MainActivity.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.InAppBillingActivity1;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity;
import utils.PlayerCallback;

import java.util.List;

public final class BillingPurchaseListener implements D1.m_2 {
    public final int kind;

    public final InAppBillingActivity1 activity;

    public final Context context;

    public BillingPurchaseListener(InAppBillingActivity1 activity, Context context, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void a(D1.g_2 billingResult, List purchases) {
        Context context = this.context;
        switch (this.kind) {
            case 0: {
                int state = InAppBillingActivity1.STATE_IDLE;
                // Only a result whose b is 0 changes the flag; on any other code the stored value
                // stays as it was. A successful but empty list sets it to false.
                if (billingResult.b == 0) {
                    boolean purchased = !purchases.isEmpty();
                    PlayerCallback.getInstance(context);
                    PlayerCallback.setPurchased(purchased);
                }
                return;
            }
            default: {
                int state = InAppBillingActivity1.STATE_IDLE;
                if (billingResult.b == 0) {
                    boolean purchased = !purchases.isEmpty();
                    PlayerCallback.getInstance(context);
                    PlayerCallback.setPurchased(purchased);
                }
                return;
            }
        }
    }

    public void b(D1.g_2 billingResult) {
        int state = InAppBillingActivity1.STATE_IDLE;
        Context activity = this.activity;
        Context context = this.context;
        // MainActivity is started on top without finishing this activity, and nothing happens when
        // b is not 0.
        if (billingResult.b == 0) {
            PlayerCallback.getInstance(context);
            PlayerCallback.setPurchased(true);
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
    }
}
