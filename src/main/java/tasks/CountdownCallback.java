// The Play services Tasks whenAll listener under the written name tasks.CountdownCallback: once every task is done, the combined task succeeds, or fails with the count of failures.
package tasks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.ExecutionException;

public final class CountdownCallback implements OnSuccessListener, OnFailureListener, TaskListener {
    /**
     * Guards the counters and lastFailure, because listeners can run on different threads and each
     * outcome must be counted exactly once.
     */
    private final Object lock = new Object();
    private final int count;
    private final AppUpdateTask task;
    private int done;
    private int failures;
    private Exception lastFailure;

    public CountdownCallback(int count, AppUpdateTask task) {
        this.count = count;
        this.task = task;
    }

    @Override
    public void onSuccess(Object result) {
        synchronized (lock) {
            done++;
            finishIfDone();
        }
    }

    @Override
    public void onFailure(Exception e) {
        synchronized (lock) {
            done++;
            failures++;
            lastFailure = e;
            finishIfDone();
        }
    }

    /**
     * A cancel counts as a failure but leaves lastFailure unchanged, so the reported cause may be
     * an earlier failure's exception, or null.
     */
    @Override
    public void onCanceled() {
        synchronized (lock) {
            done++;
            failures++;
            finishIfDone();
        }
    }

    private void finishIfDone() {
        // Only the outcome that brings done up to count completes the task. For example, with
        // count 3 the third outcome does it.
        if (done != count) {
            return;
        }
        if (failures == 0) {
            task.setResult(null);
        } else {
            // Example: three tasks where one fails and one is cancelled give "2 out of 3
            // underlying tasks failed", with that failure's exception as the cause.
            task.setException(new ExecutionException(failures + " out of " + count + " underlying tasks failed", lastFailure));
        }
    }
}
