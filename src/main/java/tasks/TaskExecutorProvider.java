// The Play services TaskExecutors (served) under the written name tasks.TaskExecutorProvider.
package tasks;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class TaskExecutorProvider {
    public static final Executor mainThread = TaskExecutors.MAIN_THREAD;

    private TaskExecutorProvider() {
    }
}
