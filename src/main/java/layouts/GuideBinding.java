/*
 * Holds the guide screen's views for GuideActivity. Six arrive through the constructor and two
 * more are found from the root when the holder is built. Nothing is looked up again later, so
 * every field reflects the layout at construction time.
 */
package layouts;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import igallery.launcher.ios.photos.iphotogallery.R;

/**
 * View binding of activity_guide. GuideActivity looks the views up itself and passes them in; the
 * header and the permission icon, which it only checks, are taken from the root here.
 */
public final class GuideBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final RelativeLayout bottomBar;
    public final ImageView nextButton;
    public final TextView skipButton;
    public final ViewPager pager;
    public final LinearLayout headerGuide;
    public final ImageView permissionIcon;

    public GuideBinding(ConstraintLayout root, ImageView backButton, RelativeLayout bottomBar, ImageView nextButton,
            TextView skipButton, ViewPager pager) {
        this.root = root;
        this.backButton = backButton;
        this.bottomBar = bottomBar;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.pager = pager;
        // findViewById returns null when the layout lacks this id, so, unlike the views passed in,
        // these two may be null; root itself must not be null.
        this.headerGuide = root.findViewById(R.id.header_guide);
        this.permissionIcon = root.findViewById(R.id.guide_permission_icon);
    }
}
