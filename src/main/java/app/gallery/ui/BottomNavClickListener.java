/*
 * Handles a tap in one of two ways, chosen by the integer given at construction. Variant 0 casts
 * the result of the fragment's N() to MainActivity, selects the bottom-navigation item whose id
 * equals a fixed constant and passes that item to the activity's onSecondTabSelected. Any other
 * variant opens VaultActivity through the fragment's launchWithAd. The exception is API 30 and
 * later without all-files access, where ManageExternalPermissionActivity goes to the fragment's
 * resultLauncher instead.
 */
package app.gallery.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.ManageExternalPermissionActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VaultActivity;
import app.gallery.databinding.MainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BottomNavClickListener implements View.OnClickListener {
    /**
     * 0 picks the navigation branch; every other value, negatives included, picks the vault
     * branch.
     */
    public final int variant;
    public final AboutDeviceFragment fragment;

    public BottomNavClickListener(AboutDeviceFragment aboutDeviceFragment, int i) {
        this.variant = i;
        this.fragment = aboutDeviceFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                p0.y_2 host = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                MainActivity activity = (MainActivity) host.N();
                Menu menu = ((BottomNavigationView) activity.getMainBinding().bottomNavigation).getMenu();
                Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
                int size = menu.size();
                // Matches by id rather than by position, so reordering the menu doesn't change
                // which tab is chosen; if no item has that id, nothing is selected and the
                // activity is not called.
                for (int i = 0; i < size; i++) {
                    if (menu.getItem(i).getItemId() == 2131296901) {
                        MainBinding mainBinding = activity.getMainBinding();
                        int itemId = menu.getItem(i).getItemId();
                        ((BottomNavigationView) mainBinding.bottomNavigation).setSelectedItemId(itemId);
                        MenuItem item = menu.getItem(i);
                        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                        // Runs after the view's selected id has been set, so the activity is
                        // handed an item that is already the selected tab.
                        activity.onSecondTabSelected(item);
                    }
                }
                break;
            default:
                AboutDeviceFragment host2 = this.fragment;
                Intrinsics.checkNotNullParameter(host2, "this$0");
                // Before API 30 there is no all-files access to ask for, so the vault opens
                // straight away; from 30 on, Environment.isExternalStorageManager decides between
                // opening it now and sending the permission screen first.
                if (Build.VERSION.SDK_INT >= 30) {
                    if (Environment.isExternalStorageManager()) {
                        host2.launchWithAd(new Intent(host2.N(), VaultActivity.class), host2.N());
                    } else {
                        Intent intent = new Intent(host2.j(), ManageExternalPermissionActivity.class);
                        host2.resultLauncher.a(intent);
                    }
                } else {
                    Intent intent2 = new Intent(host2.N(), VaultActivity.class);
                    host2.launchWithAd(intent2, host2.N());
                }
                break;
        }
    }
}
