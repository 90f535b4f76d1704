/*
 * Turns taps on the main screen's menu items into navigation: each instance holds the fragment and
 * an index, and onClick switches on that index to open an activity, share or view a store link,
 * start an in-app update check, or launch the image picker. Most targets go through the fragment's
 * startActivityWithAd, while the share, web page, theme and store-page cases call startActivity
 * directly. The update check hands its result to ResultCallback index 0 on success and to
 * ResultHandler index 1 on failure. The vault case relies on the fragment's activityLauncher to
 * show the permission screen.
 */
package app.gallery.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import app.ui2.BillingQueryCallback;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumImagesActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.DuplicateActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.FavouritesActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.InAppBillingActivity1;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.LanguageActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.ManageExternalPermissionActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.ThemeActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VaultActivity;

import java.io.File;

public final class MenuClickListener2 implements View.OnClickListener {

    // Selects which action this listener runs
    public final int index;
    /**
     * Supplies the activity context, the launchers and startActivityWithAd for every case; it must
     * be attached when onClick runs, because most cases call requireActivity, which throws
     * otherwise.
     */
    public final MainFragment fragment;


    /**
     * Index values 0 to 12 pick a named case; any other value, including a negative one, falls
     * through to the screenshots case.
     */
    public MenuClickListener2(MainFragment mainFragment, int i) {
        this.index = i;
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                MainFragment mainFragment = this.fragment;
                Intent intent = new Intent(mainFragment.requireActivity(), AlbumImagesActivity.class);
                // The "album" extra carries the album name, "Deleted" here; case 11 passes
                // "Videos" and the default case passes "Screenshots" the same way.
                intent.putExtra("album", "Deleted");
                mainFragment.startActivityWithAd(intent, mainFragment.requireActivity());
                return;
            case 1:
                MainFragment mainFragment2 = this.fragment;
                mainFragment2.startActivityWithAd(new Intent(mainFragment2.requireActivity(), FavouritesActivity.class), mainFragment2.requireActivity());
                return;
            case 2:
                MainFragment mainFragment3 = this.fragment;
                // All-files access only exists from API 30, so on older devices the vault opens
                // directly at the fallback after this block.
                if (Build.VERSION.SDK_INT >= 30) {
                    if (Environment.isExternalStorageManager()) {
                        mainFragment3.startActivityWithAd(new Intent(mainFragment3.requireActivity(), VaultActivity.class), mainFragment3.requireActivity());
                        return;
                    } else {
                        // Without the grant, the permission screen is started through the
                        // fragment's activityLauncher, so its result comes back to the fragment
                        // instead of the vault opening here.
                        Intent intent2 = new Intent(mainFragment3.getContext(), ManageExternalPermissionActivity.class);
                        mainFragment3.activityLauncher.launch(intent2);
                        return;
                    }
                }
                mainFragment3.startActivityWithAd(new Intent(mainFragment3.requireActivity(), VaultActivity.class), mainFragment3.requireActivity());
                return;
            case 3:
                MainFragment mainFragment4 = this.fragment;
                Intent putExtra = new Intent(mainFragment4.requireActivity(), InAppBillingActivity1.class).putExtra("from", "setting");
                mainFragment4.startActivityWithAd(putExtra, mainFragment4.requireActivity());
                return;
            case 4:
                MainFragment fragment = this.fragment;
                Intent intent3 = new Intent();
                intent3.setAction("android.intent.action.SEND");
                // The shared text is the store listing address built from this app's own package
                // name, so it follows whatever package the build is installed under.
                StringBuilder sb = new StringBuilder("https://play.google.com/store/apps/details?id=");
                sb.append(fragment.requireActivity().getPackageName());
                intent3.putExtra("android.intent.extra.TEXT", sb.toString());
                intent3.setType("text/plain");
                intent3.setType("text/plain");
                // A chooser is used so the user picks the target app each time instead of a
                // remembered default.
                fragment.startActivity(Intent.createChooser(intent3, "Share To:"));
                return;
            case 5:
                MainFragment fragment2 = this.fragment;
                // Opens a fixed web page with a VIEW intent, handled by whatever app claims that
                // uri.
                fragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app-info.example/page.html")));
                return;
            case 6:
                MainFragment fragment3 = this.fragment;
                fragment3.startActivity(new Intent(fragment3.requireActivity(), ThemeActivity.class));
                return;
            case 7:
                MainFragment mainFragment5 = this.fragment;
                // A new AppUpdateManager is created on each tap, and both listeners run on the
                // main thread so they can show toasts and start activities.
                AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(mainFragment5.requireActivity());
                // On success, BillingQueryCallback receives ResultCallback index 0, whose code
                // opens the store page when an update is available; on failure, ResultHandler
                // index 1 shows the up-to-date toast.
                appUpdateManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new BillingQueryCallback(3, new ResultCallback(mainFragment5, 0))).addOnFailureListener(TaskExecutors.MAIN_THREAD, new ResultHandler(mainFragment5, 1));
                return;
            case 8:
                MainFragment fragment4 = this.fragment;
                // Opens this app's store listing by package name, without checking for an update
                // first.
                fragment4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + fragment4.requireActivity().getPackageName())));
                return;
            case 9:
                MainFragment mainFragment6 = this.fragment;
                mainFragment6.startActivityWithAd(new Intent(mainFragment6.requireActivity(), DuplicateActivity.class), mainFragment6.requireActivity());
                return;
            case 10:
                MainFragment mainFragment7 = this.fragment;
                // The picker launcher may be null, and in that case the tap does nothing.
                ActivityResultLauncher<Object> launcher = mainFragment7.resultLauncher;
                if (launcher != null) {
                    // The system photo picker is limited to images only.
                    launcher.launch(new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                            .build());
                    return;
                }
                return;
            case 11:
                MainFragment mainFragment8 = this.fragment;
                Intent intent4 = new Intent(mainFragment8.requireActivity(), AlbumImagesActivity.class);
                intent4.putExtra("album", "Videos");
                mainFragment8.startActivityWithAd(intent4, mainFragment8.requireActivity());
                return;
            case 12:
                MainFragment mainFragment9 = this.fragment;
                mainFragment9.startActivityWithAd(new Intent(mainFragment9.requireActivity(), LanguageActivity.class), mainFragment9.requireActivity());
                return;
            default:
                MainFragment mainFragment10 = this.fragment;
                Intent intent5 = new Intent(mainFragment10.requireActivity(), AlbumImagesActivity.class);
                intent5.putExtra("album", "Screenshots");
                // Both folders are probed. DCIM is checked second, so when both exist its path
                // overwrites the Pictures one, and when neither exists no "path" extra is sent.
                if (new File(Environment.getExternalStorageDirectory() + "/Pictures/Screenshots/").exists()) {
                    intent5.putExtra("path", Environment.getExternalStorageDirectory() + "/Pictures/Screenshots/");
                }
                if (new File(Environment.getExternalStorageDirectory() + "/DCIM/Screenshots/").exists()) {
                    intent5.putExtra("path", Environment.getExternalStorageDirectory() + "/DCIM/Screenshots/");
                }
                mainFragment10.startActivityWithAd(intent5, mainFragment10.requireActivity());
                return;
        }
    }
}
