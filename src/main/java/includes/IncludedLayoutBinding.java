package includes;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import igallery.launcher.ios.photos.iphotogallery.R;

/**
 * View binding of layout_main_banner, the banner area at the foot of the main screen.
 */
public final class IncludedLayoutBinding {
    public final RelativeLayout root;
    public final FrameLayout adContent;
    public final RelativeLayout shimmer;
    public final RelativeLayout loading;

    public IncludedLayoutBinding(RelativeLayout root, FrameLayout adContent, RelativeLayout shimmer, RelativeLayout loading) {
        this.root = root;
        this.adContent = adContent;
        this.shimmer = shimmer;
        this.loading = loading;
    }

    public static IncludedLayoutBinding bind(View view) {
        int id = R.id.nativeAdContainerRL;
        FrameLayout adContent = view.findViewById(id);
        if (adContent != null) {
            id = R.id.unityBannerAdContainer;
            RelativeLayout shimmer = view.findViewById(id);
            if (shimmer != null) {
                id = R.id.adContainerBanner1;
                RelativeLayout loading = view.findViewById(id);
                if (loading != null) {
                    return new IncludedLayoutBinding((RelativeLayout) view, adContent, shimmer, loading);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
