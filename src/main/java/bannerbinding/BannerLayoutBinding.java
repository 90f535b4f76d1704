/*
 * Binds the inflated banner layout by looking up its two required children in turn and failing at
 * once when either is absent; nothing is checked later, so a built binding always has both views.
 */
package bannerbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import igallery.launcher.ios.photos.iphotogallery.R;

/**
 * View binding of layout_banner, the banner part of the ad area: the banner container and the native ad
 * container.
 */
public final class BannerLayoutBinding {
    public final RelativeLayout root;
    public final RelativeLayout relativeBanner;
    public final LinearLayout contentccc;

    public BannerLayoutBinding(RelativeLayout root, RelativeLayout relativeBanner, LinearLayout contentccc) {
        this.root = root;
        this.relativeBanner = relativeBanner;
        this.contentccc = contentccc;
    }

    public static BannerLayoutBinding bind(View view) {
        int id = R.id.unityBannerAdContainer;
        RelativeLayout relativeBanner = ViewBindings.findChildViewById(view, id);
        if (relativeBanner != null) {
            id = R.id.nativeAdContainerRL;
            LinearLayout contentccc = ViewBindings.findChildViewById(view, id);
            if (contentccc != null) {
                return new BannerLayoutBinding((RelativeLayout) view, relativeBanner, contentccc);
            }
        }
        // id always holds the last id looked up, so the message names the first missing view: with
        // no unityBannerAdContainer it reports that id, and nativeAdContainerRL is never tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
