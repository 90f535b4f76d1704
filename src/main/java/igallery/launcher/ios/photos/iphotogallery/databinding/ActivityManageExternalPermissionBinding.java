/*
 * Immutable holder of the permission screen's root and its two tappable views. The constructor
 * stores the references exactly as given and does no lookup or null check.
 */
package igallery.launcher.ios.photos.iphotogallery.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_manage_external_permission: the allow button and the "not now" text.
 */
public final class ActivityManageExternalPermissionBinding {
    public final ConstraintLayout root;
    public final LinearLayout allowButton;
    public final TextView notNowText;

    public ActivityManageExternalPermissionBinding(ConstraintLayout root, LinearLayout allowButton, TextView notNowText) {
        this.root = root;
        this.allowButton = allowButton;
        this.notNowText = notNowText;
    }
}
