/*
 * Handles every button on the vault's passcode and selection screen, with a fixed action code
 * picking the behaviour. Code 0 deletes one digit and codes 1 to 10 enter digits 0 to 9, each
 * followed by updatePasscodeDots so the dots match what was typed. Code 11 builds a delete
 * confirmation dialog for VaultAdapter.selectedItems, code 12 opens the security questions dialog,
 * and any other code navigates back.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VaultActivity;

import app.gallery.adapter.VaultAdapter;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class VaultClickListener implements View.OnClickListener{
  // Declarations
    public final int action;
    public final VaultActivity activity;

    // Constructor
    public VaultClickListener(VaultActivity activity, int action){
        this.action = action;
        this.activity = activity;
    }

    // Method

    @Override
    public final void onClick(View view) {
        VaultActivity vaultActivity = activity;

        // 0: delete the last digit, 1-10: digits 0-9, 11: delete dialog, 12: security questions, other: back
        switch (action){
            case 0:
                Intrinsics.checkNotNullParameter(vaultActivity, "this$0");
                // In setup mode backspace edits the new passcode while it is shorter than 4
                // characters and the confirmation after that; e.g. new "123" becomes "12", while
                // new "1234" with confirmation "12" leaves confirmation "1". dropLast on an empty
                // string leaves it empty, so extra presses change nothing.
                if (vaultActivity.isSetupMode) {
                    if (vaultActivity.getNewPasscode().length() < 4) vaultActivity.setNewPasscode(StringsKt.dropLast(vaultActivity.getNewPasscode(), 1));
                    else vaultActivity.confirmPasscode = StringsKt.dropLast(vaultActivity.confirmPasscode, 1);
                    vaultActivity.updatePasscodeDots();
                    break;
                }
                vaultActivity.enteredPasscode = StringsKt.dropLast(vaultActivity.enteredPasscode, 1);
                // Once the entered passcode is empty, the confirmation is cleared as well.
                if (Intrinsics.areEqual(vaultActivity.enteredPasscode, "")){
                    vaultActivity.confirmPasscode = "";
                }
                vaultActivity.updatePasscodeDots();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(vaultActivity, "this$0");
                // Action codes are one above the digit they enter: code 1 enters "0" and code 10
                // enters "9".
                vaultActivity.onDigitEntered("0");
                vaultActivity.updatePasscodeDots();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(vaultActivity, "this$0");
                vaultActivity.onDigitEntered("1");
                vaultActivity.updatePasscodeDots();
                break;
            case 3:
                Intrinsics.checkNotNullParameter(vaultActivity, "this$0");
                vaultActivity.onDigitEntered("2");
                vaultActivity.updatePasscodeDots();
                break;
            case 4:
                Intrinsics.checkNotNullParameter(vaultActivity, "this$0");
                vaultActivity.onDigitEntered("3");
                vaultActivity.updatePasscodeDots();
                break;
            case 5:
                Intrinsics.checkNotNullParameter(vaultActivity, "this$0");
                vaultActivity.onDigitEntered("4");
                vaultActivity.updatePasscodeDots();
                break;
            case 6:
                Intrinsics.checkNotNullParameter(vaultActivity, "this$0");
                vaultActivity.onDigitEntered("5");
                vaultActivity.updatePasscodeDots();
                break;
            case 7:
                Intrinsics.checkNotNullParameter(vaultActivity, "this$0");
                vaultActivity.onDigitEntered("6");
                vaultActivity.updatePasscodeDots();
                break;
            case 8:
                Intrinsics.checkNotNullParameter(vaultActivity, "this$0");
                vaultActivity.onDigitEntered("7");
                vaultActivity.updatePasscodeDots();
                break;
            case 9:
                Intrinsics.checkNotNullParameter(vaultActivity, "this$0");
                vaultActivity.onDigitEntered("8");
                vaultActivity.updatePasscodeDots();
                break;
            case 10:
                Intrinsics.checkNotNullParameter(vaultActivity, "this$0");
                vaultActivity.onDigitEntered("9");
                vaultActivity.updatePasscodeDots();
                break;
            case 11:
                Intrinsics.checkNotNullParameter(vaultActivity, "this$0");
                ArrayList selectedItems = VaultAdapter.selectedItems;
                // The dialog's theme, layout and both buttons are looked up by fixed resource ids,
                // so these must match the layout in use.
                int DELETE = 2131887224;
                Dialog Dailogdelet = new Dialog(vaultActivity, DELETE);
                int DELETE_DIALOG = 2131492951;
                Dailogdelet.setContentView(DELETE_DIALOG);
                // Back press and touches outside both close the dialog without deleting anything.
                Dailogdelet.setCancelable(true);
                Dailogdelet.setCanceledOnTouchOutside(true);
                int DELETE_BUTTON = 2131297322;
                RelativeLayout btndelet = (RelativeLayout) Dailogdelet.findViewById(DELETE_BUTTON);
                int CANCEL_BUTTON = 2131296921;
                RelativeLayout btnCancel = (RelativeLayout) Dailogdelet.findViewById(CANCEL_BUTTON);
                // The delete button's listener receives the dialog, the activity and the selection
                // list as it is when the dialog opens.
                MultiActionClickListener deletClickListener = new MultiActionClickListener(Dailogdelet, vaultActivity, selectedItems);
                btndelet.setOnClickListener(deletClickListener);
                // Cancel closes the same dialog through DismissDialogClickListener with code 4.
                DismissDialogClickListener cancelClickListener = new DismissDialogClickListener(Dailogdelet, 4);
                btnCancel.setOnClickListener(cancelClickListener);
                Dailogdelet.show();
                break;
            case 12:
                Intrinsics.checkNotNullParameter(vaultActivity, "this$0");
                vaultActivity.showSecurityQuestionsDialog(true);
                break;
            default:
                Intrinsics.checkNotNullParameter(vaultActivity, "this$0");
                // Any code outside 0 to 12 ends up here.
                vaultActivity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
