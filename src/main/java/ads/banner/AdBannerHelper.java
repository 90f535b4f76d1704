/*
 * Holds the app-wide ad state in static fields that every screen reads and writes, and loads
 * banner, native and interstitial ads. Each loader first checks CursorUtils.isPurchased; when that
 * is true, it hides the given area and returns without a request. Both native loaders go through
 * loadNative, where an int mode is handed to the binder and the listener. Banners made by
 * loadBannerAd report to BannerAdListener, and showCachedAd moves the banner held in cachedAdView
 * into a new container. Being static, the state lives as long as the process and is shared by all
 * activities.
 */
package ads.banner;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import igallery.launcher.ios.photos.iphotogallery.R;
import utils.CursorUtils;

/**
 * The app's ad state, shared by every screen, and the loads of its banner, native and interstitial
 * ads. Nothing is loaded or shown once the user has bought the app; the area meant for an ad is
 * hidden instead.
 */
public final class AdBannerHelper {
    public static final String BANNER_AD_UNIT = "ca-app-pub-0000000000000000/0000000003";
    public static final String NATIVE_AD_UNIT = "ca-app-pub-0000000000000000/0000000004";
    public static final String INTERSTITIAL_AD_UNIT = "ca-app-pub-0000000000000000/0000000000";

    /** The interstitial loaded ahead, or null; InterstitialLoadCallback stores it. */
    public static M2.a_2 interstitialAd;
    /** Set while an interstitial is being asked for or shown. */
    public static boolean adRequested;
    /** Set once an interstitial has been shown and dismissed. */
    public static boolean adLoaded;
    public static boolean adShowing;
    /** Set once the splash screen has run. */
    public static boolean splashShown;
    /** The banner the splash loads ahead for the screens that show it later. */
    public static AdView cachedAdView;
    /** Taps since the last interstitial; one is shown once this reaches adState. */
    public static int failureCount;
    public static int showAttempts;
    public static int adState = 3;
    /** The prices of the purchase screen, as the billing client answered them. */
    public static String productId1 = "0";
    /**
     * The other prices also hold "0" until the billing client's answer replaces them.
     */
    public static String productId2 = "0";
    public static String productId3 = "0";
    public static String productId4 = "0";

    /**
     * Only static members are offered, so no instance is ever made.
     */
    private AdBannerHelper() {
    }

    /**
     * An adaptive banner as wide as the screen.
     */
    public static AdSize getAdSize(Activity activity) {
        // The adaptive size call takes dp, so the width in pixels is divided by density and
        // truncated. For example, 1080 px at density 2.75 gives 392.7, which becomes 392 dp.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int widthDp = (int) (metrics.widthPixels / metrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp);
    }

    /**
     * A banner is loaded ahead only while none is held and the device is online.
     */
    public static boolean canLoadBanner(Context context) {
        // cachedAdView is checked first, so the connectivity lookup is skipped once a banner is
        // held.
        return cachedAdView == null && canShowAds(context);
    }

    /**
     * Ads are asked for only while the device is online.
     */
    public static boolean canShowAds(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as offline, the same as having no active network.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        // isConnectedOrConnecting also accepts a network that is still coming up.
        return network != null && network.isConnectedOrConnecting();
    }

    /**
     * Called by the splash: asks for the first interstitial.
     */
    public static void prepareAds(Activity activity) {
        loadAd(activity);
    }

    /**
     * Asks for an interstitial unless one is held or asked for, or the app is bought.
     */
    public static void loadAd(Activity activity) {
        // This runs before adRequested is set, so a second call sends no new request while the
        // first is pending or an ad is held.
        if (interstitialAd != null || adRequested || CursorUtils.isPurchased(activity)) {
            return;
        }
        // Set before the request goes out, so the guard above turns away repeat calls while it is
        // outstanding.
        adRequested = true;
        M2.a_2.a(activity, INTERSTITIAL_AD_UNIT, new A2.f_2(new q5.c_2(1)), new InterstitialLoadCallback(activity));
    }

    /**
     * A native ad in the more tab's ad area, shown as loaded.
     */
    public static void loadAd(Activity activity, FrameLayout adContainer, RelativeLayout relativeNative, RelativeLayout adlayout) {
        loadNative(activity, adContainer, relativeNative, adlayout, 1);
    }

    /**
     * A native ad with its media cropped to fill, for the for-you tab and the exit sheet.
     */
    public static void loadNativeAd(Activity activity, FrameLayout adContainer, RelativeLayout relativeNative, RelativeLayout adlayout) {
        loadNative(activity, adContainer, relativeNative, adlayout, 0);
    }

    /**
     * Both native loaders meet here. mode goes to both NativeAdBinder and ShimmerAdListener. When
     * the app is bought, only adlayout is hidden; adContainer and relativeNative are left as they
     * are.
     */
    private static void loadNative(Activity activity, FrameLayout adContainer, RelativeLayout relativeNative, RelativeLayout adlayout, int mode) {
        if (CursorUtils.isPurchased(activity)) {
            adlayout.setVisibility(View.GONE);
            return;
        }
        // Inflated without a parent, so the view is not yet in any hierarchy when the binder
        // receives it.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_native_ad, null);
        AdLoader loader = new AdLoader.Builder(activity, NATIVE_AD_UNIT)
                .forNativeAd(new NativeAdBinder(relativeNative, adContainer, adView, mode))
                .withAdListener(new ShimmerAdListener(relativeNative, mode))
                .build();
        loader.loadAd(new A2.f_2(new q5.c_2(1)));
    }

    /**
     * A banner at the foot of the main screen: the placeholder goes once it has loaded, the loading
     * area once the request has failed.
     */
    public static void loadBannerAd(Activity activity, ViewGroup adContainer, RelativeLayout shimmer, RelativeLayout loading) {
        // Hides the container and the placeholder; the loading area is left unchanged.
        if (CursorUtils.isPurchased(activity)) {
            adContainer.setVisibility(View.GONE);
            shimmer.setVisibility(View.GONE);
            return;
        }
        // A new AdView is made on every call, and cachedAdView is not touched here.
        AdView adView = new AdView(activity);
        adView.setAdUnitId(BANNER_AD_UNIT);
        adView.setAdSize(getAdSize(activity));
        adView.a(new adview.AdLoadCallback(new adconfig.AdManager(1)));
        adView.setAdListener(new BannerAdListener(shimmer, adContainer, adView, loading));
    }

    /**
     * Shows the banner the splash loaded in the given container. Without one, or once the app is
     * bought, the whole ad area is hidden.
     */
    public static void showCachedAd(Activity activity, ViewGroup parent, ViewGroup adContainer, RelativeLayout shimmer) {
        AdView adView = cachedAdView;
        if (adView == null || CursorUtils.isPurchased(activity)) {
            parent.setVisibility(View.GONE);
            return;
        }
        // A view can have only one parent, so the banner is detached from the screen that showed
        // it before. Without this, addView would throw IllegalStateException.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        shimmer.setVisibility(View.GONE);
        // Clears whatever the container held, so only this banner remains in it.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
