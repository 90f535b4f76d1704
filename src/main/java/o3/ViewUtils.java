/*
 * Binds the editor's banner strip. bind looks up three required children of the given view in a
 * fixed order and returns a holder only when all three are present. Otherwise it throws, naming
 * the first missing id.
 */
package o3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import igallery.launcher.ios.photos.iphotogallery.R;

/**
 * View binding of the banner strip included in the editor (id mainview): the ad container, its
 * frame and the premium button.
 */
public final class ViewUtils {
    public final View root;
    public final ViewGroup adView;
    public final RelativeLayout frameLayout;
    public final RelativeLayout premiumLayout;

    /**
     * Private, so bind is the only way to get an instance.
     */
    private ViewUtils(View root, ViewGroup adView, RelativeLayout frameLayout, RelativeLayout premiumLayout) {
        this.root = root;
        this.adView = adView;
        this.frameLayout = frameLayout;
        this.premiumLayout = premiumLayout;
    }

    public static ViewUtils bind(View view) {
        // id always names the view being sought, so the error below reports the first one not
        // found.
        int id = R.id.adView;
        ViewGroup adView = ViewBindings.findChildViewById(view, id);
        if (adView != null) {
            id = R.id.frame_layout;
            RelativeLayout frameLayout = ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = R.id.premiumLayout;
                RelativeLayout premiumLayout = ViewBindings.findChildViewById(view, id);
                if (premiumLayout != null) {
                    return new ViewUtils(view, adView, frameLayout, premiumLayout);
                }
            }
        }
        // For example, with adView found but frame_layout absent, the message ends with
        // frame_layout's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
