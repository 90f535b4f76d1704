// The Play services Tasks factory (served Tasks.forException) under the written name taskutil.TaskFactory.
package taskutil;

import tasks.AppUpdateTask;

public final class TaskFactory {

    private TaskFactory() {
    }

    public static AppUpdateTask failedTask(Exception exception) {
        AppUpdateTask task = new AppUpdateTask();
        task.setException(exception);
        return task;
    }
}
