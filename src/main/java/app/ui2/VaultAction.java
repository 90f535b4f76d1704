/*
 * Runnable that performs one of three actions on VaultActivity, chosen by index. Index 0 calls
 * o().c(), 1 clears confirmPasscode, and 2 or any other value clears enteredPasscode. Each
 * clearing step then calls updatePasscodeDots.
 */
package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VaultActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VaultAction implements Runnable {
    public final int index;

    public final VaultActivity activity;

    public VaultAction(VaultActivity vaultActivity, int index) {
        this.index = index;
        this.activity = vaultActivity;
    }

    @Override
    public final void run() {
        VaultActivity vaultActivity = this.activity;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(vaultActivity, "this$0");
                vaultActivity.o().c();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(vaultActivity, "this$0");
                vaultActivity.confirmPasscode = "";
                vaultActivity.updatePasscodeDots();
                break;
            // Any index other than 0 or 1 lands here, not just 2.
            default:
                Intrinsics.checkNotNullParameter(vaultActivity, "this$0");
                vaultActivity.enteredPasscode = "";
                vaultActivity.updatePasscodeDots();
                break;
        }
    }
}
