/*
 * Only kind is fixed at construction; every other field starts null and stays null until the
 * inflating activity assigns it, so reading one early gives null. Most fields are typed Object, so
 * a wrong cast shows only at run time as a ClassCastException.
 */
package bindings;

import android.view.View;

/**
 * Views of a screen layout, filled in field by field by the activity that inflates it: the theme
 * picker (activity_theme, ThemeActivity) or the main screen (MainActivity). The callers cast each
 * field to the type they need.
 */
public final class ActivityFavouritesBinding {
    public final int kind;
    public Object root;
    public Object container;
    // activity_theme
    public View headerView;
    public Object lightCheck;
    public Object darkCheck;
    public Object systemCheck;
    public Object firstOption;
    public Object secondOption;
    public Object thirdOption;
    // main screen
    public Object blurView;
    public Object bottomNavigation;
    public Object firstActionLayout;
    public Object secondActionLayout;
    public Object countText;
    public Object viewPager;
    public Object selectionBar;

    public ActivityFavouritesBinding(int kind) {
        this.kind = kind;
    }
}
