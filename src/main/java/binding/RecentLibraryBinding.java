/*
 * Holds the library tab's views in final fields that the constructor sets once; it does no lookup
 * or null checks of its own, so whoever builds it must get every view right.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurView;

/**
 * View binding of fragment_places, the library tab: the permission card, the pager of the four
 * library pages with its tabs, and the text shown when there is nothing to list.
 */
public final class RecentLibraryBinding {
    public final ConstraintLayout root;
    public final CardView cardView;
    public final BlurView blurView;
    public final TextView emptyText;
    public final RelativeLayout permissionLayout;
    public final ConstraintLayout rootLayout;
    public final LinearLayout emptyLayout;
    public final ViewPager2 viewPager;
    public final RelativeLayout contentLayout;
    public final TextView actionText;
    public final TabLayout tabLayout;

    /**
     * Several parameters share a type, so swapped arguments compile silently and bind the wrong
     * view: root comes first and rootLayout sixth (both ConstraintLayout), emptyText fourth and
     * actionText tenth (TextView), and permissionLayout fifth and contentLayout ninth
     * (RelativeLayout).
     */
    public RecentLibraryBinding(ConstraintLayout root, CardView cardView, BlurView blurView, TextView emptyText,
            RelativeLayout permissionLayout, ConstraintLayout rootLayout, LinearLayout emptyLayout, ViewPager2 viewPager,
            RelativeLayout contentLayout, TextView actionText, TabLayout tabLayout) {
        this.root = root;
        this.cardView = cardView;
        this.blurView = blurView;
        this.emptyText = emptyText;
        this.permissionLayout = permissionLayout;
        this.rootLayout = rootLayout;
        this.emptyLayout = emptyLayout;
        this.viewPager = viewPager;
        this.contentLayout = contentLayout;
        this.actionText = actionText;
        this.tabLayout = tabLayout;
    }
}
