/*
 * One adapter class drives two pagers, chosen once by mode in the constructor. getItemCount and
 * createFragment both branch on it, so the page count and the fragment at each position must stay
 * in step. ViewPager2 asks createFragment for each page as it needs it, and every call builds a
 * new fragment.
 */
package app.gallery.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.gallery.ui.AboutDeviceFragment;
import app.gallery.ui.GalleryFragment;
import app.gallery.ui.MainFragment;
import app.gallery.ui.PhotosFragment;
import app.gallery.ui.RecentLibraryFragment;
import app.library.DaysFragment;
import app.library.LibraryFragment;
import app.library.MonthsFragment;
import app.library.YearsFragment;

/**
 * Pages of the main screen's pagers. Mode 0, the library tab: years, months, days and all photos.
 * Mode 1, the main screen's tabs in the order of the bottom bar: for you, library, albums, more and
 * the device.
 */
public final class MainPagerAdapter extends FragmentStateAdapter {
    public final int mode;

    public MainPagerAdapter(FragmentActivity activity, int mode) {
        super(activity);
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        // Mode 0 has four pages; any other mode value gets the five main tabs.
        return this.mode == 0 ? 4 : 5;
    }

    @Override
    public Fragment createFragment(int position) {
        if (this.mode == 0) {
            switch (position) {
                case 0:
                    return new YearsFragment();
                case 1:
                    return new MonthsFragment();
                case 2:
                    return new DaysFragment();
                // Position 3, and anything past it, falls to the all-photos page, so every
                // position still yields a fragment.
                default:
                    return new LibraryFragment();
            }
        }
        switch (position) {
            case 0:
                return new GalleryFragment();
            case 1:
                return new RecentLibraryFragment();
            case 2:
                return new PhotosFragment();
            case 3:
                return new MainFragment();
            default:
                return new AboutDeviceFragment();
        }
    }
}
