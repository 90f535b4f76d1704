/*
 * Plays a single video whose path arrives in the "videopath" intent extra. It also shows banner
 * ads and an interstitial on leaving. onCreate paints both system bars one color, checks the
 * required views and builds the binding. It then passes three ad containers to
 * AdBannerHelper.showCachedAd, hands the parsed Uri to the EasyVideoPlayer and attaches the close
 * handler and player callback. Back press pauses playback and calls showAdAndFinish, which uses
 * counters and the cached interstitial stored as static fields on AdBannerHelper and so shared
 * across screens.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.view.activity;

import igallery.launcher.ios.photos.iphotogallery.databinding.ActivityVideoShowBinding;

import androidx.viewbinding.ViewBindings;

import ads.banner.AdBannerHelper;
import ads.banner.AdEventHandler;
import ads.banner.InterstitialLoadCallback;

import app.player.PlayerCallback;

import app.gallery.scan.AppDirs;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui2.ViewClickHandler;

import igallery.launcher.ios.photos.iphotogallery.gallery.utils.easyvideoplayer.EasyVideoPlayer;

import java.io.File;

import adbinding.AdLayoutBinding;

import adconfig.AdManager;

import adrequest.AdLoadRequest;

import interstitial.Interstitial;

import utils.CursorUtils;

import kotlin.jvm.internal.Intrinsics;

public final class VideoShowActivity extends BaseActivity {
    public static final int FLAG_NONE = 0;
    /**
     * Set only in onCreate after all required views are found; getBinding throws while it is null.
     */
    public ActivityVideoShowBinding binding;

    public final ActivityVideoShowBinding getBinding() {
        ActivityVideoShowBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Increments the shared counter on every call and shows the cached interstitial only once the
     * counter reaches adState. For example, with adState 3 and an ad loaded, the first two calls
     * take the else branch and the third shows the ad. The counter is not reset in this method.
     */
    public final void showAdAndFinish() {
        ++AdBannerHelper.failureCount;
        Interstitial ad = AdBannerHelper.interstitialAd;
        if (ad != null && AdBannerHelper.failureCount >= AdBannerHelper.adState) {
            ad.show(this);
            // Reads the static field again after show instead of using the local; checkNotNull
            // throws NullPointerException if it has become null by then.
            Interstitial shownAd = AdBannerHelper.interstitialAd;
            Intrinsics.checkNotNull(shownAd);
            shownAd.setAdEventHandler(new AdEventHandler(this, 7));
        } else {
            // A new interstitial is requested only when none is cached; if one exists but the
            // count is still below adState, nothing is loaded.
            if (ad == null) {
                this.getLocalClassName();
                File cacheDir = AppDirs.cacheDir;
                // No ad is requested when CursorUtils.isAdFree returns true.
                if (!CursorUtils.isAdFree(this)) {
                    AdManager requestBuilder = new AdManager(1);
                    Interstitial.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdLoadRequest(requestBuilder), new InterstitialLoadCallback(this));
                }
            }

            // Reached whenever the interstitial is not shown, whether the count was too low or no
            // ad was cached.
            this.o().c();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setStatusBarColor(this.getResources().getColor(2131034150));
        window.setNavigationBarColor(this.getResources().getColor(2131034150));
        View view = this.getLayoutInflater().inflate(2131492911, null, false);
        // Id of the view being looked up, reported when it is missing
        int missingId = 2131296349;
        View adView = ViewBindings.findChildViewById(view, 2131296349);
        if (adView != null) {
            // The ad layout is only bound here; its result is not kept.
            AdLayoutBinding.bind(adView);
            missingId = 2131297181;
            EasyVideoPlayer player = (EasyVideoPlayer) ViewBindings.findChildViewById(view, 2131297181);
            if (player != null) {
                missingId = 2131297286;
                ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, 2131297286);
                if (closeButton != null) {
                    missingId = 2131297287;
                    // These two views are only checked for presence and are not kept in the
                    // binding.
                    if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131297287) != null) {
                        missingId = 2131297291;
                        if ((TextView) ViewBindings.findChildViewById(view, 2131297291) != null) {
                            this.binding = new ActivityVideoShowBinding((RelativeLayout) view, player, closeButton);
                            this.setContentView((RelativeLayout) this.getBinding().root);
                            // Looked up after setContentView so the content view is searched;
                            // checkNotNullExpressionValue throws if an id is absent.
                            View topBannerView = this.findViewById(2131296483);
                            Intrinsics.checkNotNullExpressionValue(topBannerView, "findViewById(...)");
                            ViewGroup topBanner = (ViewGroup) topBannerView;
                            View bottomBannerView = this.findViewById(2131297030);
                            Intrinsics.checkNotNullExpressionValue(bottomBannerView, "findViewById(...)");
                            RelativeLayout bottomBanner = (RelativeLayout) bottomBannerView;
                            View adContainerView = this.findViewById(2131296341);
                            Intrinsics.checkNotNullExpressionValue(adContainerView, "findViewById(...)");
                            AdBannerHelper.showCachedAd(this, topBanner, bottomBanner, (RelativeLayout) adContainerView);
                            // Uri.parse throws NullPointerException on null, so the launching
                            // intent must carry this extra for onCreate to finish.
                            String downloadtext = this.getIntent().getStringExtra("videopath");
                            ((ImageView) this.getBinding().closeButton).setOnClickListener(new ViewClickHandler(this, 2));
                            ((EasyVideoPlayer) this.getBinding().player).setCallback(new PlayerCallback(6));
                            EasyVideoPlayer videoPlayer = (EasyVideoPlayer) this.getBinding().player;
                            videoPlayer.setSource(Uri.parse(downloadtext));
                            return;
                        }
                    }
                }
            }
        }
        // Reports the first view found missing, using the id set just before its lookup.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        // The default back handling is not invoked, so this method does not close the activity
        // itself. Any exception from pausing or the ad flow is caught and ends the press silently.
        try {
            // Playback is paused first so the video does not keep running while an interstitial
            // may be shown.
            if (((EasyVideoPlayer) this.getBinding().player).isPlaying()) {
                ((EasyVideoPlayer) this.getBinding().player).pause();
            }

            this.showAdAndFinish();
        } catch (Exception e) {
        }
    }
}
