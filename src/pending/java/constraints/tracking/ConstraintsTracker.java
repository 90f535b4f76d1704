/*
 * Combines seven constraint trackers, built from the shared MonthsBinding instance, and reports
 * whether a work id is currently blocked by any of them. replaceWorkSpecs detaches this object
 * from every tracker, hands each tracker the new specs, and then re-attaches itself. reset clears
 * each tracker's ids and unregisters trackers that had any. All three operations hold lock, so
 * they never interleave with one another.
 */
package constraints.tracking;

import android.content.Context;

import app.constraints.ControllerFactory;
import app.constraints.ControllerFactoryB;
import app.constraints.MonthsBinding;
import app.constraints.NetworkStateTracker;
import app.constraints.StorageNotLowTracker;

import controllers.BatteryConstraintController;
import controllers.ConstraintController;
import controllers.ConstraintTracker;
import controllers.ConstraintsListener;
import controllers.NetworkConstraintController;

import executor.TaskExecutor;

import logging.StartupViewModel;

public final class ConstraintsTracker implements ConstraintsListener {
    public static final int DEFAULT_STATE;
    public final ConstraintsCallback callback;
    public final ConstraintTracker[] trackers;
    public final Object lock;

    static {
        DEFAULT_STATE = 0;
        StartupViewModel.createTag("WorkConstraintsTracker");
    }

    public ConstraintsTracker(Context context, TaskExecutor taskExecutor, ConstraintsCallback callback) {
        // Trackers are built from the application context, so they do not keep the caller's
        // context.
        Context applicationContext = context.getApplicationContext();

        this.callback = callback;
        // Five entries wrap the same third member of the MonthsBinding instance, differing only in
        // controller class or the int passed in.
        trackers = new ConstraintTracker[]{
                new ConstraintController((ControllerFactory) MonthsBinding.getInstance(applicationContext, taskExecutor).first, 0),
                new ConstraintController((ControllerFactoryB) MonthsBinding.getInstance(applicationContext, taskExecutor).second, 1),
                new ConstraintController((StorageNotLowTracker) MonthsBinding.getInstance(applicationContext, taskExecutor).fourth, 4),
                new ConstraintController((NetworkStateTracker) MonthsBinding.getInstance(applicationContext, taskExecutor).third, 2),
                new ConstraintController((NetworkStateTracker) MonthsBinding.getInstance(applicationContext, taskExecutor).third, 3),
                new NetworkConstraintController((NetworkStateTracker) MonthsBinding.getInstance(applicationContext, taskExecutor).third),
                new BatteryConstraintController((NetworkStateTracker) MonthsBinding.getInstance(applicationContext, taskExecutor).third)
        };
        this.lock = new Object();
    }

    // Returns false as soon as a tracker reports the given id as constrained.
    public final boolean isConstrained(String str) {
        // Returns true when no tracker with a known current value both reports it as constrained
        // and tracks this id. Trackers whose value is still null are skipped.
        synchronized (lock) {
            for (ConstraintTracker constraintTracker : trackers) {
                Object obj = constraintTracker.currentValue;
                if (obj != null && constraintTracker.isConstrained(obj) &&
                        constraintTracker.workSpecIds.contains(str)) {

                    StartupViewModel.get().debug();
                    return false;
                }
            }
            return true;
        }
    }

    public final void replaceWorkSpecs(Iterable iterable) {
        synchronized (lock) {
            // First pass: each attached tracker is detached and told via updateListener, with its
            // current value, that it has no listener.
            for (ConstraintTracker constraintTracker : trackers) {
                if (constraintTracker.listener != null) {
                    constraintTracker.listener = null;
                    constraintTracker.updateListener(null, constraintTracker.currentValue);
                }
            }
            // Second pass: the new specs are handed to every tracker while none of them has this
            // object as listener.
            for (ConstraintTracker constraintTracker : trackers) {
                constraintTracker.replace(iterable);
            }
            for (ConstraintTracker constraintTracker : trackers) {
                // Third pass: every tracker gets this object as listener again, with its current
                // value passed along.
                if (constraintTracker.listener != this) {
                    constraintTracker.listener = this;
                    constraintTracker.updateListener(this, constraintTracker.currentValue);
                }
            }
        }
    }

    public final void reset() {
        synchronized (lock) {
            for (ConstraintTracker constraintTracker : trackers) {
                // Trackers with no ids are left untouched, so a second reset in a row does
                // nothing.
                if (!constraintTracker.workSpecIds.isEmpty()) {
                    constraintTracker.workSpecIds.clear();
                    constraintTracker.tracker.removeListener(constraintTracker);
                }
            }
        }
    }

}
