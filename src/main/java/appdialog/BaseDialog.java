/*
 * Passes its constructor arguments straight to BottomSheetDialog; the one-argument form leaves the
 * theme to the library's default, and the other takes a theme resource id.
 */
package appdialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Base of the app's sheets: a bottom sheet dialog.
 */
public class BaseDialog extends BottomSheetDialog {
    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }
}
