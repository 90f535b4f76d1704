/*
 * Abstract holder of one constraint value shared by a set of listeners, with both guarded by one
 * lock. setState stores a value only when it differs from the current one, then hands a snapshot
 * of the listeners to the task executor. removeListener stops tracking once the last listener is
 * gone. Subclasses read, start and stop the underlying source.
 */
package app.constraints;

import app.ads.internal.TaskExecutor;

import android.content.Context;

import b1.n_2;

import com.google.android.gms.internal.ads.wy;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import n1.a_2;

import resource.handle.b_2;

public abstract class ConstraintTracker {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
        n_2.j("ConstraintTracker");
    }

    public final Context appContext;
    public final Object lock = new Object();
    public final LinkedHashSet listeners = new LinkedHashSet();
    public Object state;
    public final a_2 taskExecutor;

    public abstract Object readState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public ConstraintTracker(Context context, a_2 taskExecutor) {
        // Keeps the application context, so the tracker does not hold on to a shorter-lived
        // context such as an Activity.
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public final void removeListener(h1.c_2 controller) {
        synchronized (this.lock) {
            // stopTracking runs only when a listener was really removed and none are left, so
            // removing an unknown controller does nothing.
            if (this.listeners.remove(controller) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public final void setState(final Object obj) {
        synchronized (this.lock) {
            Object obj2 = this.state;
            if (obj2 != obj) {
                // A null old value with a non-null new one counts as a change, while equal values,
                // for example Boolean.TRUE stored twice, cause no notification.
                if (obj2 == null || !obj2.equals(obj)) {
                    this.state = obj;
                    // The copy lets the listener set change while the executor is still notifying
                    // the earlier members.
                    ArrayList arrayList = new ArrayList(this.listeners);
                    ((TaskExecutor) ((b_2) this.taskExecutor).z).execute(new wy(this, arrayList, 4, false));
                }
            }
        }
    }
}
