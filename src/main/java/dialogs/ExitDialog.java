/*
 * Adds no behaviour to BaseDialog; the two constructors pass the context, and the theme when one
 * is given, straight to it.
 */
package dialogs;

import android.content.Context;

import appdialog.BaseDialog;

/**
 * The sheet the main screen shows on back, and the notification-permission sheet.
 */
public class ExitDialog extends BaseDialog {
    public ExitDialog(Context context) {
        super(context);
    }

    public ExitDialog(Context context, int theme) {
        super(context, theme);
    }
}
