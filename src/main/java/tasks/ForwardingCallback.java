// A Play services Tasks listener registration (an executor and an OnCanceledListener) under the written name tasks.ForwardingCallback.
package tasks;

import java.util.concurrent.Executor;

public final class ForwardingCallback {
    public final Executor executor;
    public final TaskListener listener;

    public ForwardingCallback(Executor executor, TaskListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
