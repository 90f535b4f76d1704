/*
 * Pairs an ActivityResultContract with the callback that goes with it; both are fixed at
 * construction.
 */
package app.result;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

public final class ContractLauncher {
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;

    public ContractLauncher(ActivityResultCallback activityResultCallback, ActivityResultContract activityResultContract) {
        this.callback = activityResultCallback;
        this.contract = activityResultContract;
    }
}
