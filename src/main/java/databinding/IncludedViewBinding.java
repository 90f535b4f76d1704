/*
 * Finds the ad area's three required child views under a given root and keeps them in final
 * fields, together with the root. bind is the only place that looks the views up; the constructor
 * just stores what it gets. If any child is missing, bind names that child in the exception it
 * throws instead of returning a binding with a null field.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import igallery.launcher.ios.photos.iphotogallery.R;

/**
 * View binding of layout_native_container, the native ad area of the for-you and more tabs: the
 * frame the ad goes into, the placeholder shown meanwhile and the whole area.
 */
public final class IncludedViewBinding {
    public final RelativeLayout root;
    public final FrameLayout adContainer;
    public final RelativeLayout relativeNative;
    public final RelativeLayout adlayout;

    public IncludedViewBinding(RelativeLayout root, FrameLayout adContainer, RelativeLayout relativeNative, RelativeLayout adlayout) {
        this.root = root;
        this.adContainer = adContainer;
        this.relativeNative = relativeNative;
        this.adlayout = adlayout;
    }

    /**
     * Looks the children up in a fixed order: container, then placeholder, then layout. id always
     * holds the id of the lookup in progress, so when one fails the code falls through to the
     * throw with that id. For example, with the container present but native_ad_shimmer absent,
     * the message names native_ad_shimmer. The root itself is cast to RelativeLayout, so a root of
     * another class throws ClassCastException.
     */
    public static IncludedViewBinding bind(View view) {
        int id = R.id.native_ad_container;
        FrameLayout adContainer = view.findViewById(id);
        if (adContainer != null) {
            id = R.id.native_ad_shimmer;
            RelativeLayout relativeNative = view.findViewById(id);
            if (relativeNative != null) {
                id = R.id.native_ad_layout;
                RelativeLayout adlayout = view.findViewById(id);
                if (adlayout != null) {
                    return new IncludedViewBinding((RelativeLayout) view, adContainer, relativeNative, adlayout);
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the failing id into its
        // resource name so that the message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
