/*
 * Turns the lists returned by billing queries into purchase state and price labels on
 * InAppBillingActivity1, with kind choosing the path. Kinds 0 and 1 take owned purchases: kind 1
 * checks in-app purchases first and, when that list is empty, queries "subs" with a new handler of
 * kind 0, which makes the final decision. Kind 2 reads subscription product details and the
 * default branch reads the lifetime product. Both store products for the buy button and always end
 * by launching BillingViewShowJob. View changes are handed to job objects started through F6.y_2.j
 * rather than made here.
 */
package app.ui2;

import ads.banner.AdBannerHelper;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.InAppBillingActivity1;
import utils.PlayerCallback;

import java.util.List;

public final class BillingPurchaseResultHandler extends v6.h_2 implements u6.l_2 {
    public final int kind;

    public final InAppBillingActivity1 activity;

    public BillingPurchaseResultHandler(InAppBillingActivity1 activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object h(Object result) {
        InAppBillingActivity1 activity = this.activity;
        kotlin.Unit unit = j6.j_2.a;
        switch (this.kind) {
            case 0: {
                List subPurchases = (List) result;
                if (!subPurchases.isEmpty()) {
                    int state = InAppBillingActivity1.STATE_IDLE;
                    PlayerCallback.getInstance(activity);
                    PlayerCallback.setPurchased(true);
                    // InAppBillingRunnable action 1 opens MainActivity and finishes this screen;
                    // action 2 below only shows a "no purchase found" toast.
                    activity.runOnUiThread(new InAppBillingRunnable(activity, 1));
                } else {
                    int state = InAppBillingActivity1.STATE_IDLE;
                    PlayerCallback.getInstance(activity);
                    PlayerCallback.setPurchased(false);
                    activity.runOnUiThread(new InAppBillingRunnable(activity, 2));
                }
                return unit;
            }
            case 1: {
                List inAppPurchases = (List) result;
                if (!inAppPurchases.isEmpty()) {
                    int state = InAppBillingActivity1.STATE_IDLE;
                    PlayerCallback.getInstance(activity);
                    PlayerCallback.setPurchased(true);
                    activity.runOnUiThread(new InAppBillingRunnable(activity, 1));
                } else {
                    // An empty in-app list does not clear the purchased flag here; the
                    // subscription check of kind 0 decides that.
                    InAppBillingActivity1.queryProducts(activity, "subs", new BillingPurchaseResultHandler(activity, 0));
                }
                return unit;
            }
            case 2: {
                List productDetailsList = (List) result;
                boolean hasProducts = !productDetailsList.isEmpty();
                if (hasProducts) {
                    int state = InAppBillingActivity1.STATE_IDLE;
                    // Monthly price, handed to the longer plans to compare against.
                    long monthlyPrice = 0L;
                    for (D1.l_2 product : (List<D1.l_2>) productDetailsList) {
                        List offers = product.h;
                        // Only the first pricing phase of the first offer is read, so each product
                        // needs at least one offer with one phase or get(0) throws.
                        D1.i phase = (D1.i) ((D1.k_2) offers.get(0)).b.a.get(0);
                        String period = phase.d;
                        String formattedPrice = phase.a;
                        // Switches on the string's hashCode and confirms with equals. The case
                        // labels are the hash codes of "P1M", "P1Y" and "P6M", which are ISO 8601
                        // periods of one month, one year and six months.
                        switch (period.hashCode()) {
                            case 78476:
                                if (period.equals("P1M")) {
                                    AdBannerHelper.productId2 = D6.e_2.A(3, formattedPrice);
                                    kotlinx.coroutines.CoroutineDispatcher io = F6.G_2.a;
                                    F6.y_2.j(F6.y_2.a(K6.o_2.a), null, new BillingTitleJob(activity, null), 3);
                                    // Each longer plan gets the value monthlyPrice holds when that
                                    // plan is reached, so a yearly or six-month product listed
                                    // before the monthly one receives 0.
                                    monthlyPrice = phase.b;
                                }
                                break;
                            case 78488:
                                if (period.equals("P1Y")) {
                                    AdBannerHelper.productId4 = InAppBillingActivity1.substringBeforeDot(formattedPrice);
                                    kotlinx.coroutines.CoroutineDispatcher io = F6.G_2.a;
                                    F6.y_2.j(F6.y_2.a(K6.o_2.a), null, new YearlyPriceLabelJob(activity, phase, monthlyPrice, null), 3);
                                }
                                break;
                            case 78631:
                                if (period.equals("P6M")) {
                                    AdBannerHelper.productId3 = InAppBillingActivity1.substringBeforeDot(formattedPrice);
                                    kotlinx.coroutines.CoroutineDispatcher io = F6.G_2.a;
                                    F6.y_2.j(F6.y_2.a(K6.o_2.a), null, new HalfYearPriceLabelJob(activity, phase, monthlyPrice, null), 3);
                                }
                                break;
                        }
                    }

                    // The buy button searches these products by product id for the subscription
                    // plans.
                    activity.pendingProducts.addAll(productDetailsList);
                }

                int state = InAppBillingActivity1.STATE_IDLE;
                kotlinx.coroutines.CoroutineDispatcher io = F6.G_2.a;
                // Runs even when the list is empty, so the screen is shown whether or not prices
                // loaded.
                F6.y_2.j(F6.y_2.a(K6.o_2.a), null, new BillingViewShowJob(activity, null), 3);
                return unit;
            }
            default: {
                List productDetailsList1 = (List) result;
                if (!productDetailsList1.isEmpty()) {
                    // Only the first product feeds the label, while all of them go into
                    // loadedProducts, whose first entry the lifetime purchase buys.
                    D1.l_2 product = (D1.l_2) productDetailsList1.get(0);
                    int state = InAppBillingActivity1.STATE_IDLE;
                    D1.h_2 offer = product.a();
                    String formattedPrice = offer.a;
                    String price = AdBannerHelper.productId1 = D6.e_2.A(3, formattedPrice);
                    kotlinx.coroutines.CoroutineDispatcher io = F6.G_2.a;
                    F6.y_2.j(F6.y_2.a(K6.o_2.a), null, new BillingPriceLabelJob(activity, price, null), 3);
                    activity.loadedProducts.addAll(productDetailsList1);
                }

                int state = InAppBillingActivity1.STATE_IDLE;
                kotlinx.coroutines.CoroutineDispatcher io = F6.G_2.a;
                F6.y_2.j(F6.y_2.a(K6.o_2.a), null, new BillingViewShowJob(activity, null), 3);
                return unit;
            }
        }
    }
}
