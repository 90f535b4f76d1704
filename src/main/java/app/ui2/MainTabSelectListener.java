/*
 * Page numbers follow the order of MainPagerAdapter mode 1, and the library tab (page 1) is left
 * to MainActivity.onSecondTabSelected. Returning true lets the bar mark the tab as selected;
 * returning false for an unknown id leaves the selection unchanged.
 */
package app.ui2;

import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationBarView;

import igallery.launcher.ios.photos.iphotogallery.R;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity;

/**
 * Bottom bar of the main screen: each tab shows its page of the pager. The library tab also takes
 * its selected icon and is remembered as the page to reopen.
 */
public final class MainTabSelectListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;

    public MainTabSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.nav_library) {
            this.activity.onSecondTabSelected(item);
            return true;
        }
        int page;
        if (itemId == R.id.nav_for_you) {
            page = 0;
        } else if (itemId == R.id.nav_albums) {
            page = 2;
        } else if (itemId == R.id.nav_more) {
            page = 3;
        } else if (itemId == R.id.nav_device) {
            page = 4;
        } else {
            return false;
        }
        // Every tab other than library restores the menu icons before moving, and passing false to
        // setCurrentItem switches pages without the smooth scroll.
        this.activity.resetMenuIcons();
        ((ViewPager2) this.activity.getMainBinding().viewPager).setCurrentItem(page, false);
        return true;
    }
}
