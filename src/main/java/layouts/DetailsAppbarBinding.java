/*
 * Binds the app bar: bind finds the title text among the given view's children and wraps both in
 * this holder, failing at once when the title is absent.
 */
package layouts;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import igallery.launcher.ios.photos.iphotogallery.R;

/**
 * View binding of layout_details_appbar, the app bar included at the top of the details screen.
 */
public final class DetailsAppbarBinding {
    public final RelativeLayout root;
    public final TextView titleText;

    public DetailsAppbarBinding(RelativeLayout root, TextView titleText) {
        this.root = root;
        this.titleText = titleText;
    }

    public static DetailsAppbarBinding bind(View view) {
        TextView titleText = ViewBindings.findChildViewById(view, R.id.appbar_title);
        if (titleText == null) {
            // The message ends with the missing id's full resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appbar_title)));
        }
        // The view itself must be a RelativeLayout, or this cast throws ClassCastException.
        return new DetailsAppbarBinding((RelativeLayout) view, titleText);
    }
}
