/*
 * Binds the ad container layout. It looks up two required children under the given root and wraps
 * the nested banner view through BannerLayoutBinding.bind.
 */
package adbinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import bannerbinding.BannerLayoutBinding;

import igallery.launcher.ios.photos.iphotogallery.R;

/**
 * View binding of layout_ad_container, the ad area included at the bottom of the viewer and collection screens:
 * the loading area and the nested banner layout.
 */
public final class AdLayoutBinding {
    public final RelativeLayout root;
    public final RelativeLayout adddd;
    public final BannerLayoutBinding bannerLayout;

    public AdLayoutBinding(RelativeLayout root, RelativeLayout adddd, BannerLayoutBinding bannerLayout) {
        this.root = root;
        this.adddd = adddd;
        this.bannerLayout = bannerLayout;
    }

    /**
     * Looks up adContainerBanner1 first, then banner_layout. Because id holds whichever lookup
     * failed, the exception names the first missing view. The root must itself be a
     * RelativeLayout, or the cast throws ClassCastException.
     */
    public static AdLayoutBinding bind(View view) {
        int id = R.id.adContainerBanner1;
        RelativeLayout adddd = ViewBindings.findChildViewById(view, id);
        if (adddd != null) {
            id = R.id.banner_layout;
            View banner = ViewBindings.findChildViewById(view, id);
            if (banner != null) {
                return new AdLayoutBinding((RelativeLayout) view, adddd, BannerLayoutBinding.bind(banner));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
