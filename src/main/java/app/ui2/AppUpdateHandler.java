/*
 * Reacts to a Play Core AppUpdateInfo result for MainActivity by starting an immediate update flow
 * when one applies. Kind 0 starts the flow when an update is available and the immediate type is
 * allowed. Any other kind starts it when a developer-triggered update is already in progress. Both
 * paths need MainActivity.appUpdateManager to be set, and both pass activity.maxItems as the
 * request code.
 */
package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppUpdateHandler extends Lambda implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public AppUpdateHandler(MainActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        AppUpdateInfo it = (AppUpdateInfo) o;
        switch (kind) {
            case 0:
                // Availability 2 is UpdateAvailability.UPDATE_AVAILABLE and type 1 is
                // AppUpdateType.IMMEDIATE. The flexible type is never tried here.
                if (it.updateAvailability() == 2 && it.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(1).build())) {
                    MainActivity activity = this.activity;
                    // Throws if appUpdateManager was never assigned.
                    if (activity.appUpdateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                    AppUpdateOptions.Builder builder = AppUpdateOptions.newBuilder(1);
                    // Lets Play delete asset packs to free storage for the update.
                    builder.setAllowAssetPackDeletion(true);
                    startUpdateFlow(it, activity, builder.build());
                }
                return Unit.INSTANCE;
            default:
                // Availability 3 is DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS. Unlike kind 0, this
                // branch does not check whether the immediate type is allowed before starting the
                // flow.
                if (it.updateAvailability() == 3) {
                    MainActivity activity = this.activity;
                    if (activity.appUpdateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                    AppUpdateOptions.Builder builder = AppUpdateOptions.newBuilder(1);
                    builder.setAllowAssetPackDeletion(true);
                    startUpdateFlow(it, activity, builder.build());
                }
                return Unit.INSTANCE;
        }
    }

    private static void startUpdateFlow(AppUpdateInfo info, MainActivity activity, AppUpdateOptions options) {
        try {
            // The result of the flow returns to the activity under the maxItems request code. A
            // SendIntentException is rethrown wrapped in an unchecked RuntimeException, so it
            // propagates out of invoke.
            activity.appUpdateManager.startUpdateFlowForResult(info, activity, options, activity.maxItems);
        } catch (android.content.IntentSender.SendIntentException e) {
            throw new RuntimeException(e);
        }
    }
}
