/*
 * Activity-result callback for MainActivity with two modes. Mode 0 takes an ActivityResult and,
 * only on RESULT_OK, resets the selection count, rescans the stored paths and clears GridAdapter's
 * static selection. It then launches a main-thread coroutine running dispatchMediaFiles, calls a
 * on a new PermissionObserver and shows the bottom navigation in place of the selection bar. Any
 * other mode takes a Boolean permission outcome and, if it was refused, opens the system
 * notification settings for this package.
 */
package app.ui2;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ads.loader.PermissionObserver;
import androidx.core.content.ContextCompat;
import app.gallery.adapter.GridAdapter;
import igallery.launcher.ios.photos.iphotogallery.gallery.MyApplication;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MainActivityResultCallback implements ActivityResultCallback {
    public final int mode;
    public final MainActivity activity;

    public MainActivityResultCallback(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                int resultCode = activityResult.getResultCode();
                // -1 is Activity.RESULT_OK; a cancel or any other code leaves the selection and
                // the bars as they are.
                if (resultCode == -1) {
                    ((TextView) mainActivity.getMainBinding().countText).setText("0");
                    // Rescans the paths stored when the trash request was launched, so the
                    // MediaStore reflects the change.
                    MediaScannerConnection.scanFile(mainActivity, mainActivity.pendingPermissions, null, null);
                    // The static fields get new empty collections rather than being cleared, so
                    // code still holding the old ones keeps their contents.
                    GridAdapter.selectionMode = false;
                    GridAdapter.selectedPositions = new HashSet<>();
                    GridAdapter.selectedItems = new ArrayList<>();
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(mainActivity);
                    // The job runs in the activity's lifecycle scope on the main dispatcher, so it
                    // is cancelled if the activity is destroyed.
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (launchScope, continuation) -> MediaFileDispatcherKt.dispatchMediaFiles(mainActivity, continuation));
                    // The library's lists are loaded again, without the trashed items.
                    new PermissionObserver(MyApplication.instance.dataViewModel).a(mainActivity);
                    ((BottomNavigationView) mainActivity.getMainBinding().bottomNavigation).setVisibility(View.VISIBLE);
                    ((LinearLayout) mainActivity.getMainBinding().selectionBar).setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            }
            default: {
                // Unboxing the result: a null Boolean would throw NullPointerException here.
                boolean granted = (Boolean) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (!granted) {
                    Intent intent = new Intent();
                    // A refusal sends the user to the system screen where notifications for this
                    // package can be turned on by hand.
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    // NEW_TASK lets the settings screen start as its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("android.provider.extra.APP_PACKAGE", mainActivity.getPackageName());
                    mainActivity.startActivity(intent);
                    return;
                }
                if (mainActivity.hasStoragePermission()) {
                    ContextCompat.checkSelfPermission(mainActivity, "android.permission.POST_NOTIFICATIONS");
                    return;
                }
                return;
            }
        }
    }
}
