/*
 * Holds mutable fields and has no constructor, so each field stays null until MainActivity assigns
 * it and must not be read before then.
 */
package app.gallery.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import eightbitlab.com.blurview.BlurView;

/**
 * View binding of activity_main. MainActivity looks the views up itself and fills the fields; the
 * root also serves as the container the blur samples.
 */
public final class MainBinding {
    public ConstraintLayout root;
    public BlurView blurView;
    public BottomNavigationView bottomNavigation;
    public LinearLayout firstActionLayout;
    public LinearLayout secondActionLayout;
    public TextView countText;
    /**
     * MainTabSelectListener moves this pager to a tab's page, without the smooth scroll.
     */
    public ViewPager2 viewPager;
    public ConstraintLayout container;
    public LinearLayout selectionBar;
}
