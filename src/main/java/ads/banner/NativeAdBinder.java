/*
 * Fills a NativeAdView from a loaded Db and swaps it into a container in place of a shimmer
 * placeholder. d() is the entry point: mode 0 binds with the media set to CENTER_CROP, and any
 * other mode binds without it. Both paths look up ad_media, ad_headline, ad_body,
 * ad_call_to_action and ad_app_icon by id. The inflated layout must contain these views with the
 * types they are cast to.
 */
package ads.banner;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Db;
import com.google.android.gms.internal.ads.ak;

import igallery.launcher.ios.photos.iphotogallery.R;

public final class NativeAdBinder implements Q2.a_2 {

    /**
     * 0 picks the cropped binder; any other value picks the plain one.
     */
    public final int mode;
    public final RelativeLayout shimmer;
    public final FrameLayout frameLayout;
    public final NativeAdView adView;

    public NativeAdBinder(final RelativeLayout shimmerLayout, final FrameLayout container, final NativeAdView nativeAdView, final int mode) {
        this.mode = mode;
        this.shimmer = shimmerLayout;
        this.frameLayout = container;
        this.adView = nativeAdView;
    }

    @Override
    public final void d(final Db nativeAd) {
        switch (mode) {
            case 0: bindCroppedNativeAd(shimmer, frameLayout, adView, nativeAd); break;
            default: bindNativeAd(shimmer, frameLayout, adView, nativeAd); break;
        }
    }

    /**
     * The steps run in this order: hide the shimmer, replace the container's children with adView,
     * register and fill each asset view, and call setNativeAd last.
     */
    private static final void bindCroppedNativeAd(final View shimmer, final ViewGroup frameLayout, final NativeAdView adView, final Db nativeAd) {
        shimmer.setVisibility(View.GONE);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        // This path needs an ad_media view, because setImageScaleType runs outside the null check.
        final MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        if (adView.getMediaView() != null) {
            mediaView.setMediaContent(nativeAd.f());
        }
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        // The headline, body and call-to-action views are cast without null checks, so the layout
        // must provide them, and the call-to-action must be a Button.
        final TextView headlineView = (TextView) adView.getHeadlineView();
        headlineView.setText(nativeAd.b());
        final TextView bodyView = (TextView) adView.getBodyView();
        bodyView.setText(nativeAd.a());
        final TextView callToActionView = (Button) adView.getCallToActionView();
        callToActionView.setText(nativeAd.e());
        // With no icon, the icon view is hidden. Otherwise icon.y is cast to a Drawable and shown,
        // and the view is set VISIBLE so one hidden earlier shows again.
        final ak icon = nativeAd.c;
        if (icon == null) {
            final View iconView = adView.getIconView();
            iconView.setVisibility(View.GONE);
        } else {
            final ImageView iconImageView = (ImageView) adView.getIconView();
            iconImageView.setImageDrawable((Drawable) icon.y);
            final View shownIconView = adView.getIconView();
            shownIconView.setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }

    /**
     * Same steps as the cropped binder, but the media keeps its default scale type and is touched
     * only when ad_media exists.
     */
    private static final void bindNativeAd(final View shimmer, final ViewGroup frameLayout, final NativeAdView adView, final Db nativeAd) {
        shimmer.setVisibility(View.GONE);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        if (adView.getMediaView() != null) {
            final MediaView mediaView = adView.getMediaView();
            mediaView.setMediaContent(nativeAd.f());
        }
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        final TextView headlineView = (TextView) adView.getHeadlineView();
        headlineView.setText(nativeAd.b());
        final TextView bodyView = (TextView) adView.getBodyView();
        bodyView.setText(nativeAd.a());
        final TextView callToActionView = (Button) adView.getCallToActionView();
        callToActionView.setText(nativeAd.e());
        final ak icon = nativeAd.c;
        if (icon == null) {
            final View iconView = adView.getIconView();
            iconView.setVisibility(View.GONE);
        } else {
            final ImageView iconImageView = (ImageView) adView.getIconView();
            iconImageView.setImageDrawable((Drawable) icon.y);
            final View shownIconView = adView.getIconView();
            shownIconView.setVisibility(View.VISIBLE);
        }
        // setNativeAd comes last, after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }
}
