/*
 * Shows a subscription paywall screen and runs Google Play purchases for it. onCreate binds the
 * layout's views, creates the billing client, passes it listeners through setupBillingCallbacks,
 * schedules a delayed runnable and wires click listeners. loadSubscriptionProducts asks for
 * details of three subscription products through queryProductDetailsAsync, and launchBillingFlow
 * checks one product's params and the client's state, then starts ProxyBillingActivity with the
 * returned purchase intent. selectPlan records which plan card is chosen, and updateViewVisibility
 * swaps loading shimmers for price layouts based on product ids read from AdBannerHelper statics.
 * The binding and billingClient fields are set in onCreate, and their readers throw if either is
 * read earlier.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.view.activity;

import A3.D0_2;
import A3.E_2;

import A4.h_2;

import kotlin.ranges.IntProgression;

import D1.BillingFlowParams;
import D1.BillingResult;
import D1.ProductDetails;
import D1.ProductDetailsParams;
import D1.SubscriptionUpdateParams;
import D1.a_2;
import D1.b_2;
import D1.k_2;
import D1.o_2;
import D1.p;
import D1.r_2;
import D1.u_2;
import D1.w_2;

import H4.ActivityCallback;
import H4.QueryListener;

import app.image.loader.DelegatingAdapter;

import ads.banner.AdBannerHelper;

import S5.ActivityBinding;

import app.gallery.scan.AppDirs;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui2.InAppBillingClickListener;
import app.ui2.InAppBillingRunnable;
import app.ui2.BillingQueryCallback;
import app.ui2.BillingSetupListener;
import app.ui2.BillingPurchaseResultHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.ProxyBillingActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.Ny;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.collections.ArraysKt;

import u6.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class InAppBillingActivity1 extends BaseActivity {

    public static final int STATE_IDLE = 0;

    /**
     * Null until onCreate has found every required view; read it through getBinding, which throws
     * while it is unset.
     */
    public ActivityBinding binding;
    /**
     * Assigned once in onCreate, just before setupBillingCallbacks runs. Every method here that
     * uses it first checks for null and throws Kotlin's uninitialized-property exception naming
     * "billingClient".
     */
    public b_2 billingClient;

    public boolean purchaseInProgress = false;
    /**
     * Starts at 3 before any card is tapped; selectPlan is the only method in this class that
     * changes it.
     */
    public int selectedIndex = 3;

    public final ArrayList pendingProducts = new ArrayList();
    public final ArrayList loadedProducts = new ArrayList();

    /**
     * Two display states keyed on four static product ids in AdBannerHelper, which this code only
     * reads. Only when all four equal the string "0" does it show the four shimmers and hide the
     * price views. If any one id differs, the whole set flips to the loaded state, so a single
     * filled id is enough to reveal all prices.
     */
    public final void updateViewVisibility() {
        if (Intrinsics.areEqual(AdBannerHelper.productId2, "0") && Intrinsics.areEqual(AdBannerHelper.productId3, "0") && Intrinsics.areEqual(AdBannerHelper.productId4, "0") && Intrinsics.areEqual(AdBannerHelper.productId1, "0")) {
            getBinding().firstShimmer.setVisibility(View.VISIBLE);
            getBinding().thirdShimmer.setVisibility(View.VISIBLE);
            getBinding().fourthShimmer.setVisibility(View.VISIBLE);
            getBinding().secondShimmer.setVisibility(View.VISIBLE);
            getBinding().firstPriceLayout.setVisibility(View.GONE);
            getBinding().thirdPriceLayout.setVisibility(View.GONE);
            getBinding().secondPriceLayout.setVisibility(View.GONE);
            // The fourth plan has no price layout of its own in the binding, so its whole card is
            // hidden and shown instead.
            getBinding().fourthPlanCard.setVisibility(View.GONE);
        } else {
            getBinding().firstShimmer.setVisibility(View.GONE);
            getBinding().thirdShimmer.setVisibility(View.GONE);
            getBinding().fourthShimmer.setVisibility(View.GONE);
            getBinding().secondShimmer.setVisibility(View.GONE);
            getBinding().firstPriceLayout.setVisibility(View.VISIBLE);
            getBinding().thirdPriceLayout.setVisibility(View.VISIBLE);
            getBinding().secondPriceLayout.setVisibility(View.VISIBLE);
            getBinding().fourthPlanCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Kotlin lateinit-style accessor: returns the bound views or throws naming "binding", so no
     * view can be touched before onCreate has built the binding.
     */
    public final ActivityBinding getBinding() {
        ActivityBinding activityBinding = this.binding;
        if (activityBinding != null) {
            return activityBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    // Set up your billing listeners
    public final void setupBillingCallbacks() {
        // The field is re-read and null-checked before each of the three registrations, so the
        // client must be assigned before this method is called, as onCreate does.
        b_2 billingClient = this.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        // Three listener objects are passed to the client's c in a fixed order: this adapter
        // first, then two BillingSetupListener instances.
        billingClient.c(new DelegatingAdapter(this, 25));
        b_2 billingClient2 = this.billingClient;
        if (billingClient2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        // The two BillingSetupListener instances get the same activity and client and differ only
        // in their last argument, 1 here and 0 in the next call.
        billingClient2.c(new BillingSetupListener(this, billingClient2, this, 1));
        b_2 billingClient3 = this.billingClient;
        if (billingClient3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        billingClient3.c(new BillingSetupListener(this, billingClient3, this, 0));
    }

    // Launch the Play Store purchase dialog (Caller uses ProductDetails object)
    public final void launchBillingFlow(ProductDetails productDetails, boolean isSubscription) {
        // The builder holds the product details in x and the offer token in y; both are read back
        // below when ProductDetailsParams is built.
        o3.e_2 paramsBuilder = new o3.e_2(2, false);
        paramsBuilder.x = productDetails;

        // A token from a() is taken first when present. For a subscription it is replaced just
        // below.
        if (productDetails.a() != null) {
            String offerToken = productDetails.a().b;
            if (offerToken != null) {
                paramsBuilder.y = offerToken;
            }
        }

        // Subscriptions always use the first entry of the offer list h. If h is null the method
        // returns with no error and no purchase screen.
        if (isSubscription) {
            List offerDetailsList = productDetails.h;
            if (offerDetailsList == null) {
                return;
            }

            String offerToken = ((k_2) offerDetailsList.get(0)).a;
            if (TextUtils.isEmpty(offerToken)) {
                // An empty token is rejected here, before any request reaches the client.
                throw new IllegalArgumentException("offerToken can not be empty");
            }
            paramsBuilder.y = offerToken;
        }

        // These checks run before the params object is created. Example: a subscription whose h is
        // non-null but which left y null would fail the second check. The subscription branch
        // above sets y or throws, so that case comes from a one-time product whose h is set.
        ProductDetails productDetails2 = (ProductDetails) paramsBuilder.x;
        if (productDetails2 == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        if (productDetails2.h != null && (String) paramsBuilder.y == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }

        Object[] paramsArray = {new ProductDetailsParams(paramsBuilder)};
        a.a_2.i(1, paramsArray);
        h_2 immutableParams = A4.d_2.o(1, paramsArray);
        ArrayList paramsList = new ArrayList<>(immutableParams);

        boolean hasParams = !paramsList.isEmpty();
        if (!hasParams) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        // Every entry after the first must share the first entry's product type, except
        // "play_pass_subs". With the single entry built above, only index 0 is visited and nothing
        // is compared.
        ProductDetailsParams firstParams = (ProductDetailsParams) paramsList.get(0);
        for (int index = 0; index < paramsList.size(); index++) {
            ProductDetailsParams params = (ProductDetailsParams) paramsList.get(index);
            if (params == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            if (index != 0) {
                ProductDetails details = params.a;
                if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }
        }

        // Package names must match across entries unless either side is "play_pass_subs". An entry
        // with no packageName gives the empty string from optString.
        String packageName = firstParams.a.b.optString("packageName");
        Iterator it = paramsList.iterator();
        while (it.hasNext()) {
            ProductDetailsParams params = (ProductDetailsParams) it.next();
            if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs") && !packageName.equals(params.a.b.optString("packageName"))) {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }
        // c becomes true only when the first product carries a non-empty packageName. Account and
        // profile ids stay null, so a later check can only be tripped by c.
        BillingFlowParams billingFlowParams = new BillingFlowParams();
        billingFlowParams.c = hasParams && !((ProductDetailsParams) paramsList.get(0)).a.b.optString("packageName").isEmpty();
        billingFlowParams.a = null;
        billingFlowParams.b = null;
        boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
        boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
        if (hasOldPurchase && hasExternalTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // Every field is left empty or zero, so no proration mode, old purchase token or original
        // transaction id is added to the request bundle later.
        SubscriptionUpdateParams subscriptionUpdateParams = new SubscriptionUpdateParams();
        subscriptionUpdateParams.b = null;
        subscriptionUpdateParams.a = 0;
        subscriptionUpdateParams.c = null;
        billingFlowParams.e = subscriptionUpdateParams;
        billingFlowParams.g = new ArrayList<>();
        billingFlowParams.d = false;
        // f holds the product params list and g an empty list; the readiness and request steps
        // below read both.
        billingFlowParams.f = com.google.android.gms.internal.play_billing.e_2.u(paramsList);

        b_2 billingClient = this.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        // This first rejection only records a result through h with codes (12, 2); unlike the
        // later rejections it does not also pass the result to e.
        if (billingClient.d == null || billingClient.d.y == null) {
            billingClient.h(u_2.a(12, 2, w_2.q));
            return;
        }
        // From here on, each rejection records a u_2.a entry through h with a distinct first
        // number (2, 9, 18, 19, 20, 21, 25, 4, 5) and second number 2, then hands the same
        // BillingResult to e before returning.
        if (!billingClient.a()) {
            BillingResult billingResult = w_2.j;
            billingClient.h(u_2.a(2, 2, billingResult));
            billingClient.e(billingResult);
            return;
        }

        ArrayList skuDetailsList = new ArrayList<>();
        skuDetailsList.addAll((ArrayList) billingFlowParams.g);
        com.google.android.gms.internal.play_billing.e_2 productParamsList = (com.google.android.gms.internal.play_billing.e_2) billingFlowParams.f;
        Iterator skuIterator = skuDetailsList.iterator();
        c.k_2.r(skuIterator.hasNext() ? skuIterator.next() : null);
        com.google.android.gms.internal.play_billing.c_2 productIterator = (com.google.android.gms.internal.play_billing.c_2) productParamsList.iterator();
        // The request is built for the first product only; its id and type are passed to whichever
        // request object is created below.
        ProductDetailsParams firstProductParams = (ProductDetailsParams) (productIterator.hasNext() ? productIterator.next() : null);
        ProductDetails firstDetails = firstProductParams.a;
        String productId = firstDetails.c;
        String productType = firstDetails.d;

        // A "subs" product is refused with first number 9 when the client's i flag is false.
        if (productType.equals("subs") && !billingClient.i) {
            BillingResult billingResult = w_2.l;
            billingClient.h(u_2.a(9, 2, billingResult));
            billingClient.e(billingResult);
            return;
        }
        SubscriptionUpdateParams updateParams = (SubscriptionUpdateParams) billingFlowParams.e;
        // With the values set above (a, b, updateParams.c null; updateParams.a 0; d false), only c
        // can make this condition true. Example: a product with a non-empty packageName while k is
        // false ends here with first number 18.
        if ((billingFlowParams.a != null || billingFlowParams.b != null || (String) updateParams.c != null || updateParams.a != 0
                || billingFlowParams.c || billingFlowParams.d) && !billingClient.k) {
            BillingResult billingResult = w_2.f;
            billingClient.h(u_2.a(18, 2, billingResult));
            billingClient.e(billingResult);
            return;
        }
        if (skuDetailsList.size() > 1 && !billingClient.o) {
            BillingResult billingResult = w_2.m;
            billingClient.h(u_2.a(19, 2, billingResult));
            billingClient.e(billingResult);
            return;
        }
        // A non-empty product params list needs the client's p flag. Otherwise the method stops
        // with first number 20.
        if (!productParamsList.isEmpty() && !billingClient.p) {
            BillingResult billingResult = w_2.o;
            billingClient.h(u_2.a(20, 2, billingResult));
            billingClient.e(billingResult);
            return;
        }

        Future future;
        int failureCode;
        // Two request paths. With k set, a full Bundle of purchase options goes into an r_2
        // request, and failureCode 78 is used later. Without k, a plain D0_2 request with only id
        // and type is built, and failureCode 80 is used.
        if (billingClient.k) {
            boolean pendingPurchasesEnabled = billingClient.l;
            boolean alternativeBillingEnabled = billingClient.u;
            Bundle bundle = new Bundle();
            bundle.putString("playBillingLibraryVersion", billingClient.b);
            int prorationMode = ((SubscriptionUpdateParams) billingFlowParams.e).a;
            // Zero means no proration mode, so the key is left out. Zero is the value set above.
            if (prorationMode != 0) {
                bundle.putInt("prorationMode", prorationMode);
            }
            if (!TextUtils.isEmpty(billingFlowParams.a)) {
                bundle.putString("accountId", billingFlowParams.a);
            }
            if (!TextUtils.isEmpty(billingFlowParams.b)) {
                bundle.putString("obfuscatedProfileId", billingFlowParams.b);
            }
            if (billingFlowParams.d) {
                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
            }
            if (!TextUtils.isEmpty(null)) {
                List<String> skusToReplace = Arrays.asList(new String[]{null});
                bundle.putStringArrayList("skusToReplace", new ArrayList<>(skusToReplace));
            }
            if (!TextUtils.isEmpty((String) ((SubscriptionUpdateParams) billingFlowParams.e).b)) {
                bundle.putString("oldSkuPurchaseToken", (String) ((SubscriptionUpdateParams) billingFlowParams.e).b);
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("oldSkuPurchaseId", null);
            }
            if (!TextUtils.isEmpty((String) ((SubscriptionUpdateParams) billingFlowParams.e).c)) {
                bundle.putString("originalExternalTransactionId", (String) ((SubscriptionUpdateParams) billingFlowParams.e).c);
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("paymentsPurchaseParams", null);
            }
            // These two flags are copied from the client's l and u fields, and each is only
            // written when true.
            if (pendingPurchasesEnabled) {
                bundle.putBoolean("enablePendingPurchases", true);
            }
            if (alternativeBillingEnabled) {
                bundle.putBoolean("enableAlternativeBilling", true);
            }

            // Starts true and is cleared below when the first product has no package name. The
            // request version choice reads it.
            boolean hasSkuPackageName = true;
            if (!skuDetailsList.isEmpty()) {
                // Legacy SkuDetails entries are not supported here
                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                Iterator skuDetailsIterator = skuDetailsList.iterator();
                if (skuDetailsIterator.hasNext()) {
                    c.k_2.r(skuDetailsIterator.next());
                    throw null;
                }
                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                }
                if (skuDetailsList.size() > 1) {
                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                    if (1 < skuDetailsList.size()) {
                        c.k_2.r(skuDetailsList.get(1));
                        throw null;
                    }
                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                }
            } else {
                // The per-product lists are filled in product order. Index 0 is skipped for
                // additionalSkus and additionalSkuTypes, so with one product both stay empty and
                // are not put in the bundle; their starting capacity is size minus one, 0 in that
                // case.
                ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                ArrayList<String> offerTokens = new ArrayList<>();
                ArrayList<String> serializedDocIds = new ArrayList<>();
                for (int index = 0; index < productParamsList.size(); index++) {
                    ProductDetailsParams params = (ProductDetailsParams) productParamsList.get(index);
                    ProductDetails details = params.a;
                    if (!details.f.isEmpty()) {
                        skuDetailsTokens.add(details.f);
                    }
                    // One offer token per product is added, even when null, so the token list
                    // stays aligned with the product order.
                    offerTokens.add(params.b);
                    if (!TextUtils.isEmpty(details.g)) {
                        serializedDocIds.add(details.g);
                    }
                    if (index > 0) {
                        additionalSkus.add(((ProductDetailsParams) productParamsList.get(index)).a.c);
                        additionalSkuTypes.add(((ProductDetailsParams) productParamsList.get(index)).a.d);
                    }
                }
                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                }
                if (!serializedDocIds.isEmpty()) {
                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                }
                if (!additionalSkus.isEmpty()) {
                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                }
            }

            // SKU_OFFER_ID_TOKEN_LIST is always put by the branch above, so a request built from
            // product details is refused with first number 21 unless the client's m flag is set.
            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                BillingResult billingResult = w_2.n;
                billingClient.h(u_2.a(21, 2, billingResult));
                billingClient.e(billingResult);
                return;
            }

            // An empty or missing package name leaves skuPackageName out and clears
            // hasSkuPackageName, which can lower the request version from 15.
            if (!TextUtils.isEmpty(firstProductParams.a.b.optString("packageName"))) {
                bundle.putString("skuPackageName", firstProductParams.a.b.optString("packageName"));
            } else {
                hasSkuPackageName = false;
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("accountName", null);
            }

            Intent intent = getIntent();
            // The proxy package comes from this activity's own launch intent. If that package is
            // not installed, the version is recorded as the literal "package not found" instead of
            // failing.
            if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                bundle.putString("proxyPackage", stringExtra);
                try {
                    bundle.putString("proxyPackageVersion", billingClient.e.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    bundle.putString("proxyPackageVersion", "package not found");
                }
            }

            // Version choice in order: 17 if p is set and products exist, else 15 if n is set and
            // a package name was found, else 9 if l is set, else 6. The check at the p flag above
            // already returned for a non-empty list without p, so a non-empty list reaching here
            // always gets 17.
            int requestVersion = billingClient.p && !productParamsList.isEmpty() ? 17
                    : billingClient.n && hasSkuPackageName ? 15 : billingClient.l ? 9 : 6;
            future = billingClient.g(new r_2(billingClient, requestVersion, productId, productType, billingFlowParams, bundle), 5000L, null, billingClient.c);
            failureCode = 78;
        } else {
            future = billingClient.g(new D0_2(billingClient, productId, productType, 3, false), 5000L, null, billingClient.c);
            failureCode = 80;
        }

        try {
            // A null future means the request was not scheduled, and it is reported with first
            // number 25.
            if (future == null) {
                BillingResult billingResult = w_2.j;
                billingClient.h(u_2.a(25, 2, billingResult));
                billingClient.e(billingResult);
                return;
            }
            // Blocks the calling thread for up to 5000 ms waiting for the request. A slower reply
            // raises TimeoutException, handled below.
            Bundle resultBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
            int resultCode = com.google.android.gms.internal.play_billing.o_2.a("BillingClient", resultBundle);
            String debugMessage = com.google.android.gms.internal.play_billing.o_2.c("BillingClient", resultBundle);
            // Any non-zero response code stops the purchase. The recorded first number is 23 when
            // a bundle came back, or the path's failureCode (78 or 80) when it did not.
            if (resultCode != 0) {
                BillingResult billingResult = w_2.a(resultCode, debugMessage);
                billingClient.h(u_2.a(resultBundle != null ? 23 : failureCode, 2, billingResult));
                billingClient.e(billingResult);
                return;
            }
            // On code 0 the purchase screen is opened by passing the returned BUY_INTENT
            // PendingIntent to ProxyBillingActivity.
            Intent buyIntent = new Intent(this, ProxyBillingActivity.class);
            buyIntent.putExtra("BUY_INTENT", (PendingIntent) resultBundle.getParcelable("BUY_INTENT"));
            startActivity(buyIntent);
        } catch (TimeoutException | CancellationException e) {
            BillingResult billingResult = w_2.k;
            billingClient.h(u_2.a(4, 2, billingResult));
            billingClient.e(billingResult);
        } catch (Exception e) {
            BillingResult billingResult = w_2.j;
            billingClient.h(u_2.a(5, 2, billingResult));
            billingClient.e(billingResult);
        }
    }

    /**
     * Static helper for callers holding the activity. It builds query params from the product type
     * alone and hands the callback, wrapped with that type, to the client's b.
     */
    public static final void queryProducts(InAppBillingActivity1 inAppBillingClient, String productType, l_2 callback) {
        b_2 billingClient = inAppBillingClient.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        a_2 queryParamsBuilder = new a_2(1);
        queryParamsBuilder.x = productType;
        billingClient.b(queryParamsBuilder.a(), new QueryListener(callback, 2, productType));
    }

    /**
     * Whole units only, by integer division of micros. Example: 12,990,000 micros gives 12, so
     * "12/M"; anything under 1,000,000 gives "0/M".
     */
    public static final String formatPriceMicros(InAppBillingActivity1 inAppBillingClient, long priceMicros) {
        return (priceMicros / 1000000L) + "/M";
    }

    /**
     * Percentage saved relative to basePrice, rounded half up. Example: price 6,000,000 and
     * basePrice 10,000,000 give (4,000,000 / 10,000,000) * 100 = 40, so "40 % Off"; a third off,
     * 33.33, rounds to "33 % Off".
     */
    public static final String formatDiscount(InAppBillingActivity1 inAppBillingClient, long price, long basePrice) {
        return Math.round(((((double) basePrice) - ((double) price)) / ((double) basePrice)) * 100.0d) + " % Off";
    }

    /**
     * "first_party" is rejected outright because no serialized doc id is ever set here. Any other
     * type passes if id and type are non-null; for example ("ios.gallery.one.month", "subs")
     * yields a p.
     */
    public static p buildProductParams(String productId, String productType) {
        o_2 productBuilder = new o_2();
        productBuilder.w = productId;
        productBuilder.x = productType;
        if ("first_party".equals(productType)) {
            throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
        }
        if (productBuilder.w == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if (productBuilder.x == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        return new p(productBuilder);
    }

    /**
     * Validates the product list, then asks the client for details. Each failure path calls the
     * callback handler with a BillingResult and an empty list instead of returning silently. An
     * empty list throws before the client is touched.
     */
    public final void queryProductDetailsAsync(h_2 list, l_2 callback) {
        y1.c_2 paramsBuilder = new y1.c_2(3, false);
        if (list.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        // Distinct product types are collected with "play_pass_subs" ignored. Example: subs, subs,
        // play_pass_subs gives {subs} and passes; subs plus inapp gives two types and throws.
        HashSet hashSet = new HashSet();
        A4.b_2 it = list.listIterator(0);
        while (it.hasNext()) {
            p productParams = (p) it.next();
            if (!"play_pass_subs".equals(productParams.b)) {
                hashSet.add(productParams.b);
            }
        }
        if (hashSet.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        paramsBuilder.x = com.google.android.gms.internal.play_billing.e_2.u(list);
        q5.c_2 queryParams = new q5.c_2(paramsBuilder);
        b_2 billingClient = this.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        // Wraps the caller's callback; the three failure branches below call its a directly with
        // an empty result list.
        BillingQueryCallback callbackHandler = new BillingQueryCallback(0, callback);
        // Same rejection pattern as launchBillingFlow, but the second number given to u_2.a is 7
        // here instead of 2. A client without a() gets first number 2, one without p gets 20, and
        // a request g refuses (returns null) gets 25 with the result from f.
        if (!billingClient.a()) {
            BillingResult billingResult = w_2.j;
            billingClient.h(u_2.a(2, 7, billingResult));
            callbackHandler.a(billingResult, new ArrayList());
        } else if (!billingClient.p) {
            BillingResult billingResult2 = w_2.o;
            billingClient.h(u_2.a(20, 7, billingResult2));
            callbackHandler.a(billingResult2, new ArrayList());
        } else if (billingClient.g(new D0_2(billingClient, queryParams, callbackHandler, 1, false), 30000L, new Ny(billingClient, 12, callbackHandler), billingClient.d()) == null) {
            BillingResult billingResult3 = billingClient.f();
            billingClient.h(u_2.a(25, 7, billingResult3));
            callbackHandler.a(billingResult3, new ArrayList());
        }
    }

    /**
     * Symbol for an ISO 4217 code via java.util.Currency, in the default locale's form. An
     * unsupported code returns the literal "Unknown Currency Code" instead of throwing; a null
     * code still throws from the parameter check.
     */
    public static String getCurrencySymbol(String currencyCode) {
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        try {
            String symbol = Currency.getInstance(currencyCode).getSymbol();
            Intrinsics.checkNotNull(symbol);
            return symbol;
        } catch (IllegalArgumentException e) {
            return "Unknown Currency Code";
        }
    }

    // Returns the text before the first '.', or the whole text if there is none
    public static String substringBeforeDot(String currencyString) {
        Intrinsics.checkNotNullParameter(currencyString, "currencyString");
        Intrinsics.checkNotNullParameter(currencyString, "<this>");
        int dotIndex;
        search:
        {
            if (!(currencyString instanceof String)) {
                char[] chars = {'.'};
                if (!(currencyString instanceof String)) {
                    int lastIndex = IntProgression.Companion.fromClosedRange(0, D6.e_2.B(currencyString), 1).getLast();
                    int hasNext = lastIndex >= 0 ? 1 : 0;
                    dotIndex = hasNext != 0 ? 0 : lastIndex;
                    while (hasNext != 0) {
                        int nextIndex;
                        if (dotIndex == lastIndex) {
                            if (hasNext == 0) {
                                throw new NoSuchElementException();
                            }
                            hasNext = 0;
                            nextIndex = dotIndex;
                        } else {
                            nextIndex = dotIndex + 1;
                        }
                        char current = currencyString.charAt(dotIndex);
                        if (kotlin.text.CharsKt.equals(chars[0], current, false)) {
                            break search;
                        }
                        dotIndex = nextIndex;
                    }
                    dotIndex = -1;
                } else {
                    dotIndex = currencyString.indexOf(ArraysKt.single(chars), 0);
                }
            } else {
                // 46 is the character code of '.'. Example: "12.99" finds index 2 and returns
                // "12"; ".5" returns the empty string.
                dotIndex = currencyString.indexOf(46, 0);
            }
        }
        // -1 means no dot was found, so the input is returned unchanged, e.g. "USD" stays "USD".
        if (dotIndex != -1) {
            String substring = currencyString.substring(0, dotIndex);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            return substring;
        } else {
            return currencyString;
        }
    }

    /**
     * Requests three subscription products, all of type "subs", so the single-type check in
     * queryProductDetailsAsync passes. The results go to a BillingPurchaseResultHandler built with
     * this activity and 2.
     */
    public final void loadSubscriptionProducts() {
        Object[] items = {
                buildProductParams("ios.gallery.one.month", "subs"),
                buildProductParams("ios.gallery.six.month", "subs"),
                buildProductParams("ios.gallery.one.year", "subs")
        };
        a.a_2.i(3, items);
        h_2 productList = A4.d_2.o(3, items);
        Intrinsics.checkNotNull(productList);
        queryProductDetailsAsync(productList, new BillingPurchaseResultHandler(this, 2));
    }

    /**
     * All four cards are reset to one background before the tapped card gets the other. The order
     * matters: setting the tapped card first would let the reset undo it. The given index is
     * stored in selectedIndex for later reads.
     */
    public final void selectPlan(View selectedCard, int index) {
        getBinding().firstPlanCard.setBackgroundResource(2131165320);
        getBinding().secondPlanCard.setBackgroundResource(2131165320);
        getBinding().thirdPlanCard.setBackgroundResource(2131165320);
        getBinding().fourthPlanCard.setBackgroundResource(2131165320);

        selectedCard.setBackgroundResource(2131165322);
        this.selectedIndex = index;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            View view = getLayoutInflater().inflate(2131492907, null, false);
            // missingId always holds the id currently being looked up, so breaking out of the bind
            // block leaves it naming the first view that was not found.
            int missingId;
            bind:
            {
                missingId = 2131296439;
                // Some lookups are checked only for presence: the layout must contain them, but
                // they are not passed into the binding.
                if ((TextView) P6.k_2.g(view, missingId) == null) break bind;
                missingId = 2131296485;
                if ((ImageView) P6.k_2.g(view, missingId) == null) break bind;
                missingId = 2131296534;
                if ((TextView) P6.k_2.g(view, missingId) == null) break bind;
                missingId = 2131296715;
                if ((ImageView) P6.k_2.g(view, missingId) == null) break bind;
                missingId = 2131296800;
                View firstView = P6.k_2.g(view, missingId);
                if (firstView == null) break bind;
                missingId = 2131296801;
                View secondView = P6.k_2.g(view, missingId);
                if (secondView == null) break bind;
                missingId = 2131296802;
                View thirdView = P6.k_2.g(view, missingId);
                if (thirdView == null) break bind;
                missingId = 2131296809;
                if ((RelativeLayout) P6.k_2.g(view, missingId) == null) break bind;
                missingId = 2131296814;
                if ((LottieAnimationView) P6.k_2.g(view, missingId) == null) break bind;
                missingId = 2131296867;
                if ((TextView) P6.k_2.g(view, missingId) == null) break bind;
                missingId = 2131296868;
                if ((TextView) P6.k_2.g(view, missingId) == null) break bind;
                missingId = 2131296911;
                TextView closeButton = (TextView) P6.k_2.g(view, missingId);
                if (closeButton == null) break bind;
                missingId = 2131296940;
                RelativeLayout firstPlanCard = (RelativeLayout) P6.k_2.g(view, missingId);
                if (firstPlanCard == null) break bind;
                missingId = 2131296941;
                RelativeLayout firstPriceLayout = (RelativeLayout) P6.k_2.g(view, missingId);
                if (firstPriceLayout == null) break bind;
                missingId = 2131296942;
                if ((TextView) P6.k_2.g(view, missingId) == null) break bind;
                missingId = 2131296943;
                TextView firstText = (TextView) P6.k_2.g(view, missingId);
                if (firstText == null) break bind;
                missingId = 2131296944;
                TextView secondText = (TextView) P6.k_2.g(view, missingId);
                if (secondText == null) break bind;
                missingId = 2131296945;
                RelativeLayout thirdPlanCard = (RelativeLayout) P6.k_2.g(view, missingId);
                if (thirdPlanCard == null) break bind;
                missingId = 2131296946;
                RelativeLayout secondPriceLayout = (RelativeLayout) P6.k_2.g(view, missingId);
                if (secondPriceLayout == null) break bind;
                missingId = 2131296947;
                TextView thirdText = (TextView) P6.k_2.g(view, missingId);
                if (thirdText == null) break bind;
                missingId = 2131296948;
                if ((TextView) P6.k_2.g(view, missingId) == null) break bind;
                missingId = 2131296949;
                if ((TextView) P6.k_2.g(view, missingId) == null) break bind;
                missingId = 2131296950;
                TextView fourthText = (TextView) P6.k_2.g(view, missingId);
                if (fourthText == null) break bind;
                missingId = 2131296982;
                TextView fifthText = (TextView) P6.k_2.g(view, missingId);
                if (fifthText == null) break bind;
                missingId = 2131296983;
                TextView sixthText = (TextView) P6.k_2.g(view, missingId);
                if (sixthText == null) break bind;
                missingId = 2131297000;
                if ((ImageView) P6.k_2.g(view, missingId) == null) break bind;
                missingId = 2131297001;
                if ((RelativeLayout) P6.k_2.g(view, missingId) == null) break bind;
                missingId = 2131297002;
                if ((ScrollView) P6.k_2.g(view, missingId) == null) break bind;
                missingId = 2131297003;
                if ((TextView) P6.k_2.g(view, missingId) == null) break bind;
                missingId = 2131297005;
                ImageView closeIcon = (ImageView) P6.k_2.g(view, missingId);
                if (closeIcon == null) break bind;
                missingId = 2131297012;
                RelativeLayout purchaseButton = (RelativeLayout) P6.k_2.g(view, missingId);
                if (purchaseButton == null) break bind;
                missingId = 2131297037;
                TextView actionText = (TextView) P6.k_2.g(view, missingId);
                if (actionText == null) break bind;
                missingId = 2131297122;
                ShimmerFrameLayout firstShimmer = (ShimmerFrameLayout) P6.k_2.g(view, missingId);
                if (firstShimmer == null) break bind;
                missingId = 2131297123;
                ShimmerFrameLayout secondShimmer = (ShimmerFrameLayout) P6.k_2.g(view, missingId);
                if (secondShimmer == null) break bind;
                missingId = 2131297124;
                ShimmerFrameLayout thirdShimmer = (ShimmerFrameLayout) P6.k_2.g(view, missingId);
                if (thirdShimmer == null) break bind;
                missingId = 2131297125;
                ShimmerFrameLayout fourthShimmer = (ShimmerFrameLayout) P6.k_2.g(view, missingId);
                if (fourthShimmer == null) break bind;
                missingId = 2131297134;
                RelativeLayout thirdPriceLayout = (RelativeLayout) P6.k_2.g(view, missingId);
                if (thirdPriceLayout == null) break bind;
                missingId = 2131297227;
                TextView seventhText = (TextView) P6.k_2.g(view, missingId);
                if (seventhText == null) break bind;
                missingId = 2131297228;
                RelativeLayout secondPlanCard = (RelativeLayout) P6.k_2.g(view, missingId);
                if (secondPlanCard == null) break bind;
                missingId = 2131297229;
                TextView eighthText = (TextView) P6.k_2.g(view, missingId);
                if (eighthText == null) break bind;
                missingId = 2131297230;
                if ((TextView) P6.k_2.g(view, missingId) == null) break bind;
                missingId = 2131297231;
                if ((TextView) P6.k_2.g(view, missingId) == null) break bind;
                missingId = 2131297232;
                TextView ninthText = (TextView) P6.k_2.g(view, missingId);
                if (ninthText == null) break bind;
                missingId = 2131297261;
                TextView fourthPlanCard = (TextView) P6.k_2.g(view, missingId);
                if (fourthPlanCard == null) break bind;

                // Only the views kept in locals above go into the binding, in the order the
                // ActivityBinding constructor takes them; the root is the inflated view cast to
                // ConstraintLayout.
                this.binding = new ActivityBinding((ConstraintLayout) view, firstView, secondView, thirdView,
                        closeButton, firstPlanCard, firstPriceLayout, firstText, secondText, thirdPlanCard,
                        secondPriceLayout, thirdText, fourthText, fifthText, sixthText, closeIcon, purchaseButton,
                        actionText, firstShimmer, secondShimmer, thirdShimmer, fourthShimmer, thirdPriceLayout,
                        seventhText, secondPlanCard, eighthText, ninthText, fourthPlanCard);
                // Must come after the binding is assigned, because getBinding throws until then.
                setContentView(getBinding().root);
                Intrinsics.checkNotNullExpressionValue(FirebaseAnalytics.getInstance(this), "getInstance(...)");
                String stringExtra = getIntent().getStringExtra("from");
                // The close button is made visible only when the "from" extra equals "start";
                // otherwise its visibility is left as the layout defines it.
                if (stringExtra != null && stringExtra.equals("start")) {
                    getBinding().closeButton.setVisibility(View.VISIBLE);
                }
                File appDir = AppDirs.baseDir;
                // prefsEditor is not declared here, so it is inherited. Mode 0 is
                // Context.MODE_PRIVATE for the "igallery" preferences file.
                prefsEditor = getSharedPreferences("igallery", 0).edit();
                getBinding().closeButton.setOnClickListener(new InAppBillingClickListener(this, 0));
                E_2 pendingPurchasesParams = new E_2(12);
                ActivityCallback queryRunnable = new ActivityCallback(this, 11);
                // The client is built from an E_2 made with 12, this activity, and an
                // ActivityCallback made with this and 11.
                b_2 billingClient = new b_2(pendingPurchasesParams, this, queryRunnable);

                // The field has to be assigned before setupBillingCallbacks, which reads it and
                // throws while it is null.
                this.billingClient = billingClient;
                setupBillingCallbacks();
                // Runs InAppBillingRunnable with index 3 on the main thread 500 ms after setup,
                // after this method has returned.
                new Handler(Looper.getMainLooper()).postDelayed(new InAppBillingRunnable(this, 3), 500L);
                // Each view gets an InAppBillingClickListener with its own index: closeButton 0,
                // closeIcon 1, actionText 2, the four plan cards 3 to 6, and the purchase button
                // 7.
                getBinding().closeIcon.setOnClickListener(new InAppBillingClickListener(this, 1));
                getBinding().actionText.setOnClickListener(new InAppBillingClickListener(this, 2));
                getBinding().firstPlanCard.setOnClickListener(new InAppBillingClickListener(this, 3));
                getBinding().secondPlanCard.setOnClickListener(new InAppBillingClickListener(this, 4));
                getBinding().thirdPlanCard.setOnClickListener(new InAppBillingClickListener(this, 5));
                getBinding().fourthPlanCard.setOnClickListener(new InAppBillingClickListener(this, 6));
                getBinding().purchaseButton.setOnClickListener(new InAppBillingClickListener(this, 7));
                return;
            }
            // Reached only by a break out of the bind block. The message names the resource of the
            // first missing view.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Lets a checked Throwable escape a method that does not declare it. The cast to T is
     * unchecked because of type erasure, so the original exception is thrown unchanged and the
     * declared RuntimeException return is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
