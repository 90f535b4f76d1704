/*
 * Covers the purchase screen and the paid state that every check in the app reports.
 * startOnMoreTab() starts the app and switches to the fourth tab. openPurchaseScreen() taps
 * premium_button, confirms that it started InAppBillingActivity1, and then opens that screen
 * itself with the "setting" source. started() drains the screens an activity has launched.
 * Products and purchases are fed in through D1.b_2's test setters before the screen queries them;
 * these, the purchased flag and the product id fields are static, so the @After step clears all of
 * them, and assertPaid() demands that every check agrees.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import D1.h_2;
import D1.i;
import D1.k_2;
import D1.l_2;
import ads.banner.AdBannerHelper;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.InAppBillingActivity1;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity;
import utils.CursorUtils;

/**
 * The purchase screen and the purchase state: the billing client answers unpaid and offers nothing; only this
 * test's own calls on it give it a purchase or a product.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PurchaseTest {

    /**
     * Assigned by startOnMoreTab(), so every test must call that before openPurchaseScreen() or
     * any runner call.
     */
    private AppRunner runner;

    @After
    public void forgetTheStoreAnswers() {
        // the billing client, the purchase state and the prices are held for the whole process
        D1.b_2.setPurchasesForTest(null);
        D1.b_2.setProductsForTest(null);
        utils.PlayerCallback.setPurchased(false);
        // All four product id fields go back to "0" together, so prices fetched in one test cannot
        // show in the next.
        AdBannerHelper.productId1 = AdBannerHelper.productId2 = AdBannerHelper.productId3 = AdBannerHelper.productId4 = "0";
    }

    private MainActivity startOnMoreTab() throws Exception {
        runner = new AppRunner(new File("src/test/resources/photos"));
        MainActivity main = runner.start();
        BottomNavigationView tabs = main.findViewById(runner.id("main_bottom_navigation"));
        // Item 3 of the bottom navigation is the fourth tab, the one holding premium_layout and
        // premium_button.
        tabs.setSelectedItemId(tabs.getMenu().getItem(3).getItemId());
        runner.settle(Duration.ofSeconds(1));
        return main;
    }

    private InAppBillingActivity1 openPurchaseScreen(MainActivity main) {
        // Drains the launches made during start, so the check below sees only what premium_button
        // starts.
        started(main);
        runner.click(main, "premium_button");
        assertEquals(Collections.singletonList(InAppBillingActivity1.class.getName()), started(main));
        // The started intent is only recorded, not run, so the screen is opened here with the
        // "setting" source extra; two seconds then let its product and purchase queries come back.
        InAppBillingActivity1 screen = (InAppBillingActivity1) runner.open(
                new Intent(main, InAppBillingActivity1.class).putExtra("from", "setting"));
        runner.settle(Duration.ofSeconds(2));
        return screen;
    }

    /** The screens started since the last call (the device's own screens, such as its permission dialog, left out). */
    private static java.util.List<String> started(Activity activity) {
        java.util.List<String> screens = new java.util.ArrayList<>();
        // getNextStartedActivity pops one intent per call and returns null once none is left, so
        // each call empties the queue, and calling again at once gives an empty list.
        for (Intent intent; (intent = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
            // Intents with no component, such as one addressed only by action, are skipped.
            if (intent.getComponent() != null) screens.add(intent.getComponent().getClassName());
        }
        return screens;
    }

    /** Every purchase and licence check the screens ask, all true or all false. */
    private static void assertPaid(Context context, boolean paid) {
        // Ten checks from four classes must all give the same answer, so a single check lagging
        // behind the others fails the test.
        boolean[] checks = {CursorUtils.isPurchased(context), CursorUtils.isLicensed(context),
                CursorUtils.isPremium(context), CursorUtils.hasPremium(context), CursorUtils.isAdFree(context),
                CursorUtils.shouldSkipAds(context), CursorUtils.isAdsAllowed(context), CursorUtils.isEnabled(context),
                E1.a_2.m(context), utils.PlayerCallback.isPurchased(context)};
        for (boolean check : checks) assertEquals(paid, check);
    }

    @Test
    public void unpaidByDefaultThePurchaseScreenOffersNothingAndBuysNothing() throws Exception {
        MainActivity main = startOnMoreTab();
        assertPaid(main, false);
        // While the app is unpaid, the fourth tab keeps its premium row visible.
        assertEquals(View.VISIBLE, main.findViewById(runner.id("premium_layout")).getVisibility());

        InAppBillingActivity1 screen = openPurchaseScreen(main);
        runner.record(screen);
        // With no products, the price area stays on its shimmer placeholder and the fourth plan
        // card stays hidden.
        assertEquals(View.VISIBLE, screen.getBinding().firstShimmer.getVisibility());
        assertEquals(View.GONE, screen.getBinding().firstPriceLayout.getVisibility());
        assertEquals(View.GONE, screen.getBinding().fourthPlanCard.getVisibility());

        // With nothing offered, buying only toasts a retry message and restoring toasts that no
        // purchase was found; neither starts a screen or closes this one.
        runner.click(screen, "billing_purchase");
        assertEquals("Please try again later", ShadowToast.getTextOfLatestToast());
        runner.click(screen, "billing_restore");
        assertEquals("Oops, No purchase found.", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.emptyList(), started(screen));
        assertFalse(screen.isFinishing());
        assertPaid(screen, false);
    }

    @Test
    public void aPurchaseTheBillingClientReportsMakesEveryCheckPaid() throws Exception {
        MainActivity main = startOnMoreTab();
        // The purchase is set after start, so the checks still read unpaid until some query
        // reaches the billing client.
        D1.b_2.setPurchasesForTest(Collections.singletonList("a purchase made on another device"));
        assertPaid(main, false);

        InAppBillingActivity1 screen = openPurchaseScreen(main);
        // the screen's own queries have asked the billing client and heard of the purchase
        assertPaid(screen, true);
        // Restoring with a purchase on record closes the screen and starts the main screen again;
        // the test opens that new main screen by hand.
        runner.click(screen, "billing_restore");
        assertTrue(screen.isFinishing());
        Activity next = runner.open(Shadows.shadowOf(screen).getNextStartedActivity());
        assertTrue(next instanceof MainActivity);
        runner.settle(Duration.ofSeconds(1));
        BottomNavigationView tabs = next.findViewById(runner.id("main_bottom_navigation"));
        tabs.setSelectedItemId(tabs.getMenu().getItem(3).getItemId());
        runner.settle(Duration.ofSeconds(1));
        // On the fresh main screen, the fourth tab hides the premium row.
        assertEquals(View.GONE, next.findViewById(runner.id("premium_layout")).getVisibility());
    }

    @Test
    public void thePricesShownAreThoseTheBillingClientOffersAndContinueStopsWithoutAStore() throws Exception {
        // Four products in the order the store returns them: three subscriptions with ISO 8601
        // periods and one one-time product.
        D1.b_2.setProductsForTest(Arrays.asList(
                subscription("ios.gallery.one.month", "$4.99", 4_990_000L, "P1M"),
                subscription("ios.gallery.six.month", "$19.99", 19_990_000L, "P6M"),
                subscription("ios.gallery.one.year", "$29.99", 29_990_000L, "P1Y"),
                lifetime("ios.gallery.lifetime", "$49.99")));
        MainActivity main = startOnMoreTab();
        InAppBillingActivity1 screen = openPurchaseScreen(main);
        runner.record(screen);
        // Drains whatever the screen started while opening, so the final check sees only what the
        // purchase taps start.
        started(screen);

        assertEquals(View.GONE, screen.getBinding().firstShimmer.getVisibility());
        assertEquals(View.VISIBLE, screen.getBinding().firstPriceLayout.getVisibility());
        // Prices are shown as whole dollars with the cents dropped: $4.99 becomes $4 and $19.99
        // becomes $19.
        assertEquals("$4", screen.getBinding().productId2Text.getText().toString());
        assertEquals("$19", screen.getBinding().productId3Text.getText().toString());
        // six months against six times the monthly price: 19.99 / 29.94, a third off
        assertEquals("$ 3/M", screen.getBinding().halfYearMonthlyPriceText.getText().toString());
        // Per month, 19.99 / 6 = 3.33 is shown as $ 3. The full price is six monthly prices, 6 ×
        // 4.99 = 29.94, shown as $ 29.
        assertEquals("$ 29/M", screen.getBinding().halfYearFullPriceText.getText().toString());
        assertEquals("33 % Off", screen.getBinding().halfYearDiscountText.getText().toString());
        assertEquals("$29", screen.getBinding().productId4Text.getText().toString());
        // A year against twelve monthly prices: 29.99 / 12 = 2.499 is shown as $ 2, and 12 × 4.99
        // = 59.88 is shown as $ 59. The saving, 1 - 29.99 / 59.88 ≈ 49.9 %, is shown as 50.
        assertEquals("$ 2/M", screen.getBinding().yearlyMonthlyPriceText.getText().toString());
        assertEquals("$ 59/M", screen.getBinding().yearlyFullPriceText.getText().toString());
        assertEquals("50 % Off", screen.getBinding().yearlyDiscountText.getText().toString());
        // The lifetime label ends with its whole-dollar price: $49.99 is shown as $49/-.
        assertTrue(screen.getBinding().lifetimeText.getText().toString().endsWith(" @ $49/-"));

        // the lifetime plan is chosen; with no store behind the billing client the purchase goes no further
        runner.click(screen, "billing_purchase");
        // Choosing the monthly card and buying again also starts nothing, and nothing becomes
        // paid.
        runner.click(screen, "plan_one_month");
        runner.click(screen, "billing_purchase");
        runner.settle(Duration.ofSeconds(1));
        assertEquals(Collections.emptyList(), started(screen));
        assertPaid(screen, false);
    }

    @Test
    public void everyFourthLaunchOfAnUnpaidAppOpensThePurchaseScreenUntilItIsClosed() throws Exception {
        MainActivity main = startOnMoreTab();
        SharedPreferences prefs = main.getSharedPreferences("igallery", Context.MODE_PRIVATE);
        // One start has left the counter at 1.
        assertEquals(1, prefs.getInt("showpurchescount", 0));
        // commit writes at once, so the next start reads 4.
        prefs.edit().putInt("showpurchescount", 4).commit();
        main.finish();

        started(main);
        // With the counter at 4 and nothing paid, the start launches the purchase screen and sets
        // the counter back to 1.
        main = runner.start();
        assertEquals(Collections.singletonList(InAppBillingActivity1.class.getName()), started(main));
        assertEquals(1, prefs.getInt("showpurchescount", 0));
        InAppBillingActivity1 screen = (InAppBillingActivity1) runner.open(
                new Intent(main, InAppBillingActivity1.class).putExtra("from", "start"));
        assertEquals(View.VISIBLE, screen.findViewById(runner.id("billing_skip")).getVisibility());
        // Skipping closes the screen and stores showpurches as false.
        runner.click(screen, "billing_skip");
        assertTrue(screen.isFinishing());
        assertFalse(prefs.getBoolean("showpurches", true));

        // With showpurches false, even a counter of 4 starts nothing.
        prefs.edit().putInt("showpurchescount", 4).commit();
        main.finish();
        started(main);
        main = runner.start();
        assertEquals(Collections.emptyList(), started(main));
    }

    @Test
    public void eachPlanCardStartsTheFlowForItsOwnProductInTheOrderTheStoreAnswers() throws Exception {
        D1.b_2.setProductsForTest(Arrays.asList(
                subscription("ios.gallery.one.month", "$4.99", 4_990_000L, "P1M"),
                subscription("ios.gallery.six.month", "$19.99", 19_990_000L, "P6M"),
                subscription("ios.gallery.one.year", "$29.99", 29_990_000L, "P1Y")));
        InAppBillingActivity1 screen = openPurchaseScreen(startOnMoreTab());
        // a store behind the billing client that notes the product each flow asks it for, and sells nothing
        List<String> asked = new java.util.ArrayList<>();
        // A D1.b_2 subclass whose g records the productId of each work passed to it and then hands
        // the call on to super.g. The cast means any work that is not a D1.r_2 throws
        // ClassCastException.
        screen.billingClient = new D1.b_2(null, screen, null) {
            @Override
            public Future g(Callable work, long timeoutMillis, Runnable onTimeout, Handler handler) {
                asked.add(((D1.r_2) work).productId);
                return super.g(work, timeoutMillis, onTimeout, handler);
            }
        };
        screen.billingClient.d.y = screen.billingClient;
        // The replacement client's d.y is pointed at the client itself. c is then given a D1.c_2
        // whose i and u are empty, so any call made on that object has no effect.
        screen.billingClient.c(new D1.c_2() {
            public void i(D1.g_2 result) {
            }

            public void u() {
            }
        });
        // Each card is chosen and then purchase is tapped, so every flow must ask for the card
        // just chosen; the list keeps the requests in tap order.
        for (String card : new String[]{"plan_one_month", "plan_six_month", "plan_one_year"}) {
            runner.click(screen, card);
            runner.click(screen, "billing_purchase");
        }
        assertEquals(Arrays.asList("ios.gallery.one.month", "ios.gallery.six.month", "ios.gallery.one.year"), asked);
        // The store sells nothing, so all three flows end unpaid.
        assertPaid(screen, false);
    }

    private static l_2 subscription(String id, String price, long micros, String period) {
        // A subscription l_2 of type "subs" with one k_2 offer named "offer-" plus the id. The
        // offer holds one i with the price text, the price in micros (millionths, so 4_990_000 is
        // 4.99), "USD" and the period.
        l_2 product = new l_2(id, "subs");
        product.h = Collections.singletonList(new k_2("offer-" + id,
                Collections.singletonList(new i(price, micros, "USD", period))));
        return product;
    }

    private static l_2 lifetime(String id, String price) {
        // A one-time l_2 of type "inapp" whose h_2 carries the price text and an offer named
        // "offer-" plus the id.
        l_2 product = new l_2(id, "inapp");
        product.oneTimePurchaseOfferDetails = new h_2(price, "offer-" + id);
        return product;
    }
}
