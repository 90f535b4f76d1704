/*
 * Wraps one stock activity-result contract and forwards createIntent, getSynchronousResult and
 * parseResult to it, so callers hold a single type whatever contract they need. The contract is
 * picked once in the constructor and never replaced. Inputs and outputs are passed on as Object,
 * so the caller must give the input type the picked contract expects.
 */
package f;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * The activity-result contracts under one short name, picked by kind: 0 PickMultipleVisualMedia,
 * 1 RequestMultiplePermissions, 2 RequestPermission, 3 StartActivityForResult, 4
 * StartIntentSenderForResult. Each call hands on to the picked contract. Also holds two statics
 * filed under the same name.
 */
public final class a_2 extends ActivityResultContract<Object, Object> {
    public final ActivityResultContract contract;

    /**
     * Any kind other than 0 to 3, including 4, negatives and larger numbers, falls to
     * StartIntentSenderForResult. Kind 7, for example, quietly gives that contract rather than an
     * error.
     */
    public a_2(int kind) {
        switch (kind) {
            case 0:
                this.contract = new ActivityResultContracts.PickMultipleVisualMedia();
                break;
            case 1:
                this.contract = new ActivityResultContracts.RequestMultiplePermissions();
                break;
            case 2:
                this.contract = new ActivityResultContracts.RequestPermission();
                break;
            case 3:
                this.contract = new ActivityResultContracts.StartActivityForResult();
                break;
            default:
                this.contract = new ActivityResultContracts.StartIntentSenderForResult();
                break;
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        // The field is a raw type, so any Object compiles here. An input the picked contract
        // cannot take fails only at run time, inside that contract, with a ClassCastException.
        return contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    /** FragmentGetContextFix.isFragmentGetContextFixDisabled. */
    public static boolean n(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** kotlin.text.CharsKt.equals(char, char, ignoreCase). */
    public static boolean i(char c, char other, boolean ignoreCase) {
        return kotlin.text.CharsKt.equals(c, other, ignoreCase);
    }
}
