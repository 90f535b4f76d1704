// The Play services TaskCompletionSource (served) under the written name tasks.CompletionSource: task is the task it completes.
package tasks;

public final class CompletionSource {
    public final AppUpdateTask task = new AppUpdateTask();
}
