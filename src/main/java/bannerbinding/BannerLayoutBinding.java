package bannerbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import igallery.launcher.ios.photos.iphotogallery.R;

/**
 * View binding of layout_banner: the placeholder shown while a banner loads and the row the banner
 * goes into.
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
        int id = R.id.banner_shimmer;
        RelativeLayout relativeBanner = view.findViewById(id);
        if (relativeBanner != null) {
            id = R.id.banner_content;
            LinearLayout contentccc = view.findViewById(id);
            if (contentccc != null) {
                return new BannerLayoutBinding((RelativeLayout) view, relativeBanner, contentccc);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
