/*
 * Base tracker whose state comes from broadcasts. startTracking registers one receiver on the
 * application context with the subclass's IntentFilter, and stopTracking unregisters it.
 * Subclasses supply that filter and turn each Intent into state in onReceive.
 */
package app.constraints;

import app.ads.internal.TrackerBroadcastReceiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import b1.n_2;

import n1.a_2;

public abstract class BroadcastReceiverConstraintTracker extends ConstraintTracker {
    static {
        n_2.j("BrdcstRcvrCnstrntTrckr");
    }

    /**
     * One receiver per tracker is built here and reused, so the object that is unregistered is the
     * same one that was registered; it is handed this tracker.
     */
    public final TrackerBroadcastReceiver receiver = new TrackerBroadcastReceiver(this, 8);

    public abstract IntentFilter getIntentFilter();

    public abstract void onReceive(Intent intent);

    public BroadcastReceiverConstraintTracker(Context context, a_2 taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public final void startTracking() {
        n_2 logger = n_2.h();
        getClass().getSimpleName().concat(": registering receiver");
        logger.d();
        appContext.registerReceiver(this.receiver, getIntentFilter());
    }

    @Override
    public final void stopTracking() {
        n_2 logger = n_2.h();
        getClass().getSimpleName().concat(": unregistering receiver");
        logger.d();
        // Android throws IllegalArgumentException if this receiver is not currently registered, so
        // calls must pair with startTracking.
        appContext.unregisterReceiver(this.receiver);
    }
}
