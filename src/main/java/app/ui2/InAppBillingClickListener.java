/*
 * Handles every click on the billing screen, with clickId choosing the action: close, an action
 * through activity.o(), a new billing connection, choosing a plan card, choosing lifetime, or
 * buying. Plan cards pass indexes 0, 2 and 1 to selectPlan, the lifetime branch sets selectedIndex
 * to 3, and the buy branch reads selectedIndex to pick a product. Lifetime products come from
 * loadedProducts and subscriptions from pendingProducts, both filled by
 * BillingPurchaseResultHandler.
 */
package app.ui2;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import callbacks.ConnectionListener;
import S5.ActivityBinding;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.InAppBillingActivity1;

import java.util.ArrayList;
import java.util.Objects;

public final class InAppBillingClickListener implements View.OnClickListener {
    public final int clickId;
    /** The product each plan index that the cards select stands for; the store lists its products in any order. */
    private static final String[] PLAN_PRODUCT_IDS = {"ios.gallery.one.month", "ios.gallery.one.year", "ios.gallery.six.month"};

    public final InAppBillingActivity1 activity;

    public InAppBillingClickListener(InAppBillingActivity1 activity, int clickId) {
        this.clickId = clickId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InAppBillingActivity1 activity = this.activity;
        switch (this.clickId) {
            case 0: {
                int state = InAppBillingActivity1.STATE_IDLE;
                SharedPreferences.Editor editor = activity.prefsEditor;
                // Stores false under "showpurches" and commits synchronously before finish, so the
                // value is written before the activity goes away.
                editor.putBoolean("showpurches", false);
                SharedPreferences.Editor editor2 = activity.prefsEditor;
                editor2.commit();
                activity.finish();
                return;
            }
            case 1: {
                int state = InAppBillingActivity1.STATE_IDLE;
                activity.o().c();
                return;
            }
            case 2: {
                int state = InAppBillingActivity1.STATE_IDLE;
                D1.b_2 billingClient = activity.billingClient;
                // Asks billingClient.c to connect again, passing a ConnectionListener of kind 21
                // to receive the outcome.
                billingClient.c(new ConnectionListener(activity, 21));
                return;
            }
            case 3: {
                int state = InAppBillingActivity1.STATE_IDLE;
                RelativeLayout oneMonthLayout = activity.getBinding().oneMonthLayout;
                activity.selectPlan(oneMonthLayout, 0);
                return;
            }
            case 4: {
                int state = InAppBillingActivity1.STATE_IDLE;
                RelativeLayout threeMonthLayout = activity.getBinding().threeMonthLayout;
                // The three-month card passes index 2, which PLAN_PRODUCT_IDS maps to the
                // six-month product id.
                activity.selectPlan(threeMonthLayout, 2);
                return;
            }
            case 5: {
                int state = InAppBillingActivity1.STATE_IDLE;
                RelativeLayout oneYearLayout = activity.getBinding().oneYearLayout;
                activity.selectPlan(oneYearLayout, 1);
                return;
            }
            case 6: {
                int state = InAppBillingActivity1.STATE_IDLE;
                // Clears the highlight on all cards first, then gives the lifetime text the
                // selected background and text colour, the same look BillingPriceLabelJob applies.
                activity.getBinding().oneMonthLayout.setBackgroundResource(2131165320);
                activity.getBinding().threeMonthLayout.setBackgroundResource(2131165320);
                activity.getBinding().oneYearLayout.setBackgroundResource(2131165320);
                activity.getBinding().lifetimeText.setBackgroundResource(2131165320);
                activity.getBinding().lifetimeText.setBackgroundResource(2131165322);
                ActivityBinding binding = activity.getBinding();
                int color = activity.getColor(2131034956);
                binding.lifetimeText.setTextColor(color);
                activity.selectedIndex = 3;
                return;
            }
            default: {
                int state = InAppBillingActivity1.STATE_IDLE;
                ArrayList pendingProducts = activity.pendingProducts;
                Objects.toString(pendingProducts);
                // selectedIndex must be 0 to 3 here: 3 is handled separately and 0 to 2 index
                // PLAN_PRODUCT_IDS, so any other value throws once pendingProducts has an entry.
                int index = activity.selectedIndex;
                // Index 3 is the lifetime product, the others are subscriptions.
                if (index == 3) {
                    ArrayList loadedProducts = activity.loadedProducts;
                    if (!loadedProducts.isEmpty()) {
                        Object product = loadedProducts.get(0);
                        // The lifetime product is bought with false as the second argument, and
                        // subscriptions below with true.
                        activity.launchBillingFlow((D1.l_2) product, false);
                        return;
                    }
                } else {
                    if (index < pendingProducts.size()) {
                        Objects.toString(pendingProducts.get(index));
                    }
                    for (Object product : pendingProducts) {
                        // Compares field c with the id for the index, so index 1 buys the entry
                        // whose c equals "ios.gallery.one.year"; the first match wins.
                        if (((D1.l_2) product).c.equals(PLAN_PRODUCT_IDS[index])) {
                            activity.launchBillingFlow((D1.l_2) product, true);
                            return;
                        }
                    }
                }

                // Reached when lifetime is chosen but loadedProducts is empty, or when no pending
                // product has the chosen id, for instance before product details have loaded.
                Toast.makeText(activity, "Please try again later", 0).show();
                return;
            }
        }
    }
}
