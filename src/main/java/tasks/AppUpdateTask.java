// A Play services Task (com.google.android.gms.tasks, served) under the written name tasks.AppUpdateTask: it hands each call on to a Task completed through its TaskCompletionSource.
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public class AppUpdateTask {
    /**
     * This single Task is the one every method reads, listens on and completes, so all listeners
     * and results of one instance meet on it.
     */
    private final TaskCompletionSource source = new TaskCompletionSource();
    /** Queue of listener registrations; enqueue registers at once. */
    public final Listeners listeners = new Listeners();
    public boolean canceled;

    public Task getTask() {
        return source.getTask();
    }

    /**
     * Returns this rather than the Task so calls chain. The listener runs on the executor once the
     * Task succeeds, or promptly if it already has.
     */
    public AppUpdateTask addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        source.getTask().addOnSuccessListener(executor, listener);
        return this;
    }

    public AppUpdateTask addOnFailureListener(Executor executor, OnFailureListener listener) {
        source.getTask().addOnFailureListener(executor, listener);
        return this;
    }

    public AppUpdateTask addCompleteListener(OnCompleteListener listener) {
        source.getTask().addOnCompleteListener(listener);
        return this;
    }

    public void flush() {
    }

    public boolean isComplete() {
        return source.getTask().isComplete();
    }

    public boolean isSuccessful() {
        return source.getTask().isSuccessful();
    }

    /**
     * Follows Task.getResult: it throws IllegalStateException while the Task is incomplete, and
     * wraps a stored failure in RuntimeExecutionException.
     */
    public Object getResult() {
        return source.getTask().getResult();
    }

    public Exception getException() {
        return source.getTask().getException();
    }

    /**
     * A TaskCompletionSource completes only once, so a second setResult or setException throws
     * IllegalStateException; call exactly one of them, once.
     */
    public void setResult(Object result) {
        source.setResult(result);
    }

    public void setException(Exception exception) {
        source.setException(exception);
    }

    public final class Listeners {
        /**
         * Registers the cancel listener on its executor at once rather than queueing it, so it
         * runs only if the Task is cancelled.
         */
        public void enqueue(ForwardingCallback callback) {
            source.getTask().addOnCanceledListener(callback.executor, callback.listener);
        }
    }
}
