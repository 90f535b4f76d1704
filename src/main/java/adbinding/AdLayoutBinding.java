package adbinding;

import android.view.View;
import android.widget.RelativeLayout;

import bannerbinding.BannerLayoutBinding;
import igallery.launcher.ios.photos.iphotogallery.R;

/**
 * View binding of layout_ad_container, the banner area included by the splash and other screens:
 * the banner layout and the loading area shown until an ad answers.
 */
public final class AdLayoutBinding {
    public final RelativeLayout root;
    public final BannerLayoutBinding bannerLayout;
    public final RelativeLayout adddd;

    public AdLayoutBinding(RelativeLayout root, BannerLayoutBinding bannerLayout, RelativeLayout adddd) {
        this.root = root;
        this.bannerLayout = bannerLayout;
        this.adddd = adddd;
    }

    public static AdLayoutBinding bind(View view) {
        int id = R.id.banner_layout;
        View banner = view.findViewById(id);
        if (banner != null) {
            BannerLayoutBinding bannerLayout = BannerLayoutBinding.bind(banner);
            id = R.id.ad_loading_layout;
            RelativeLayout adddd = view.findViewById(id);
            if (adddd != null) {
                return new AdLayoutBinding((RelativeLayout) view, bannerLayout, adddd);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
