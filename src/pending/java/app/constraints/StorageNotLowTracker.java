/*
 * Reports whether device storage is not low from the system's storage broadcasts. readState reads
 * the last sticky broadcast once, and onReceive updates the shared state each time a broadcast
 * arrives. Both map DEVICE_STORAGE_LOW to false and DEVICE_STORAGE_OK to true. They differ on
 * other input: readState gives true when there is no broadcast or no action and null for an
 * unknown action, while onReceive ignores anything it does not match.
 */
package app.constraints;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import b1.n_2;

import n1.a_2;

public final class StorageNotLowTracker extends BroadcastReceiverConstraintTracker {
    static {
        n_2.j("StorageNotLowTracker");
    }

    public StorageNotLowTracker(Context context, a_2 taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public final Object readState() {
        IntentFilter intentFilter = getIntentFilter();
        Context context = this.appContext;
        // With a null receiver this registers nothing and only returns the latest sticky broadcast
        // that matches the filter, or null when there is none.
        Intent intent = context.registerReceiver(null, intentFilter);
        if (intent != null) {
            if (intent.getAction() != null) {
                String action = intent.getAction();
                action.getClass();
                // match starts at a value neither case uses, so an unmatched action falls through
                // to the end. The hash picks a case and equals confirms it; for example, a
                // DEVICE_STORAGE_LOW intent sets match to 0 and returns FALSE.
                char match = 65535;
                switch (action.hashCode()) {
                    case -1181163412:
                        if (action.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                            match = 0;
                            break;
                        }
                        break;
                    case 1019184907:
                        if (action.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                            match = 1;
                            break;
                        }
                        break;
                }
                switch (match) {
                    case 0:
                        return Boolean.FALSE;
                    case 1:
                        return Boolean.TRUE;
                }
                // A sticky intent whose action is neither of the two filtered ones yields null,
                // not a Boolean.
                return null;
            }
        }
        // Without a sticky storage broadcast, storage counts as not low
        return Boolean.TRUE;
    }

    @Override
    public final IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        // Both actions share one filter, so the same receiver sees both the move to low storage
        // and the return to OK.
        intentFilter.addAction("android.intent.action.DEVICE_STORAGE_OK");
        intentFilter.addAction("android.intent.action.DEVICE_STORAGE_LOW");
        return intentFilter;
    }

    @Override
    public final void onReceive(Intent intent) {
        if (intent.getAction() != null) {
            n_2 logger = n_2.h();
            intent.getAction();
            logger.d();
            String action = intent.getAction();
            action.getClass();
            char match = 65535;
            switch (action.hashCode()) {
                case -1181163412:
                    if (action.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                        match = 0;
                        break;
                    }
                    break;
                case 1019184907:
                    if (action.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                        match = 1;
                        break;
                    }
                    break;
            }
            // An unknown action leaves the stored state unchanged. setState then notifies
            // listeners only if the new Boolean differs from the current one.
            switch (match) {
                case 0:
                    setState(Boolean.FALSE);
                    return;
                case 1:
                    setState(Boolean.TRUE);
                    return;
                default:
                    return;
            }
        }
    }
}
