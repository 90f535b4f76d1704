// Stand-in for the ads SDK's executors (written tools.AdsExecutors): both run work on the shared background pool.
package tools;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class AdsExecutors {
    public static final Executor backgroundExecutor = AsyncTask.THREAD_POOL_EXECUTOR;
    public static final Executor fallbackExecutor = AsyncTask.THREAD_POOL_EXECUTOR;

    private AdsExecutors() {
    }
}
