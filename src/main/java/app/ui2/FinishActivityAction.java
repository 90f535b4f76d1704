/*
 * Follow-up action handed to ManageExternalPermissionActivity.requestStoragePermission that closes
 * the permission screen. b() clears AdBannerHelper.adRequested. It then either opens
 * VaultActivity, when the activity's launching intent carries the extra "next" equal to "true", or
 * returns RESULT_OK with an empty Intent. In both cases it finishes the activity. Type 0 and any
 * other value run identical code.
 */
package app.ui2;

import android.content.Intent;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.ManageExternalPermissionActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VaultActivity;
import ads.banner.AdBannerHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FinishActivityAction extends v6.h_2 implements u6.a_2 {
    public final int type;
    public final ManageExternalPermissionActivity activity;

    public FinishActivityAction(ManageExternalPermissionActivity manageExternalPermissionActivity, int i) {
        super(0);
        this.type = i;
        this.activity = manageExternalPermissionActivity;
    }

    @Override // u6.a_2
    public final Object b() {
        switch (type) {






            case 0:
                AdBannerHelper.adRequested = false;
                ManageExternalPermissionActivity manageExternalPermissionActivity2 = activity;
                // A null intent, a missing extra (getStringExtra gives null) or any value other
                // than "true" all take the result branch. Only the exact string "true" opens
                // VaultActivity.
                if (manageExternalPermissionActivity2.getIntent() == null || !Intrinsics.areEqual(manageExternalPermissionActivity2.getIntent().getStringExtra("next"), "true")) {
                    // -1 is Activity.RESULT_OK, so a caller that started this screen for a result
                    // receives success with no extras.
                    manageExternalPermissionActivity2.setResult(-1, new Intent());
                } else {
                    manageExternalPermissionActivity2.startActivity(new Intent(manageExternalPermissionActivity2, VaultActivity.class));
                }
                // This runs after either branch, so the permission screen closes whichever path
                // was taken.
                manageExternalPermissionActivity2.finish();
                // b() is declared to return Object, so Unit.INSTANCE is handed back as the result.
                return Unit.INSTANCE;



            default:
                AdBannerHelper.adRequested = false;
                ManageExternalPermissionActivity manageExternalPermissionActivity3 = activity;
                if (manageExternalPermissionActivity3.getIntent() == null || !Intrinsics.areEqual(manageExternalPermissionActivity3.getIntent().getStringExtra("next"), "true")) {
                    manageExternalPermissionActivity3.setResult(-1, new Intent());
                } else {
                    manageExternalPermissionActivity3.startActivity(new Intent(manageExternalPermissionActivity3, VaultActivity.class));
                }
                manageExternalPermissionActivity3.finish();
                return Unit.INSTANCE;
        }
    }
}
