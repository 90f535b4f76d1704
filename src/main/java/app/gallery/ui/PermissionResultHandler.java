/*
 * Handles a RecentLibraryFragment's Boolean results and names its tabs. g unboxes the result and
 * acts only when it is false: with classId 0 it shows a dialog, one of whose views gets
 * SettingsClickListener code 2, and with any other classId it opens the system
 * notification-settings screen for this app's package. As a TabLayoutMediator strategy,
 * onConfigureTab reads the title array whatever classId is.
 */
package app.gallery.ui;

import android.app.Dialog;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultHandler implements e.b_2, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {

    public final int classId;
    public final RecentLibraryFragment target;

    public PermissionResultHandler(RecentLibraryFragment recentLibraryFragment, int i) {
        super();
        this.classId = i;
        this.target = recentLibraryFragment;
    }

    /**
     * As the tab strategy of RecentLibraryFragment's TabLayoutMediator: each tab takes its title
     * from the fragment's tabTitles.
     */
    @Override
    public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        // position must lie within tabTitles, or ArrayIndexOutOfBoundsException is thrown.
        tab.setText(this.target.tabTitles[position]);
    }

    @Override
    public void g(Object result) {
        // Unboxing a null result would throw NullPointerException; a true result does nothing in
        // either branch.
        final boolean granted = (Boolean) result;
        RecentLibraryFragment recentLibraryFragment = this.target;
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(recentLibraryFragment, "this$0");
                if (!granted) {
                    Dialog dialog = new Dialog(recentLibraryFragment.N(), 0x7f1202ee);
                    dialog.setContentView(0x7f0c00c2);
                    // The listener is attached before show, so it is in place from the dialog's
                    // first frame.
                    dialog.findViewById(0x7f0901f5).setOnClickListener(new SettingsClickListener(recentLibraryFragment, 2));
                    dialog.show();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(recentLibraryFragment, "this$0");
                if (!granted) {
                    // APP_NOTIFICATION_SETTINGS with the package name under the app-package extra
                    // targets this app's own page; FLAG_ACTIVITY_NEW_TASK starts that screen in
                    // its own task.
                    Intent settingsIntent = new Intent();
                    settingsIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    settingsIntent.putExtra("android.provider.extra.APP_PACKAGE", recentLibraryFragment.N().getPackageName());
                    recentLibraryFragment.U(settingsIntent);
                }
                break;
        }
    }
}
