/*
 * Handles clicks for ManageExternalPermissionActivity, with type choosing the action. Type 1 opens
 * a bottom sheet and wires one view inside it to a new listener of type 2. Type 0 and every other
 * value set AdBannerHelper.adRequested and call the activity's requestStoragePermission with its
 * settingsLauncher, passing a FinishActivityAction as the follow-up action.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import ads.banner.AdBannerHelper;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.ManageExternalPermissionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {

    /**
     * Only 1 is matched on its own. The value 0 and all other values lead to the same permission
     * request and differ only in the FinishActivityAction type, whose two branches behave alike.
     */
    public final int type;
    public final ManageExternalPermissionActivity activity;

    public ActivityClickListener(ManageExternalPermissionActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ManageExternalPermissionActivity activity = this.activity;
        switch (type) {



            case 0:
                int defaultFlag = ManageExternalPermissionActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The flag is raised here before the request, and FinishActivityAction clears it
                // again when it runs.
                AdBannerHelper.adRequested = true;
                FinishActivityAction action = new FinishActivityAction(activity, 0);
                activity.requestStoragePermission(activity, activity.settingsLauncher, action);
                return;



            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(activity);
                View dialogView = LayoutInflater.from(activity).inflate(2131492922, null);
                // The clickable view is looked up in the inflated layout resource. Its listener of
                // type 2 takes the default branch, so tapping it starts the same permission
                // request as type 0.
                dialog.setContentView(dialogView);
                ((LinearLayout) dialogView.findViewById(2131296676)).setOnClickListener(new ActivityClickListener(activity, 2));
                dialog.show();
                return;



            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AdBannerHelper.adRequested = true;
                FinishActivityAction action2 = new FinishActivityAction(activity, 1);
                activity.requestStoragePermission(activity, activity.settingsLauncher, action2);
                return;
        }
    }
}
