// Stand-in for the measurement SDK's worker-thread scheduler (written app.ads.internal.WorkerScheduler): any thread will do.
package app.ads.internal;

public final class WorkerScheduler {

    /**
     * Never throws, on any thread.
     */
    public void checkThread() {
    }
}
