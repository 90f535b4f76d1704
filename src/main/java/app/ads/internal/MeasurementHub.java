// Stand-in for the measurement SDK's service hub (written app.ads.internal.MeasurementHub): its modules exist and record nothing. It sits beside the modules it names.
package app.ads.internal;

import android.content.Context;

public final class MeasurementHub {
    /**
     * Created lazily by the first getInstance call and then kept for the life of the process.
     */
    private static MeasurementHub instance;

    public final Object clock = new Object();
    public final MeasurementLogger logger = new MeasurementLogger();
    public final WorkerScheduler scheduler = new WorkerScheduler();
    public final EventModule eventModule = new EventModule();
    public final ProcessorModule processorModule;
    public final TimerModule timerModule;
    private final Tracker tracker = new Tracker();

    /**
     * The processor and timer modules receive this hub, so they are built in the constructor body,
     * after the field initializers have run.
     */
    private MeasurementHub() {
        this.processorModule = new ProcessorModule(this);
        this.timerModule = new TimerModule(this);
    }

    /**
     * Synchronized, so concurrent first calls still create only one hub. context, options and id
     * play no part, so later calls with other values return the same instance.
     */
    public static synchronized MeasurementHub getInstance(Context context, Object options, Object id) {
        if (instance == null) {
            instance = new MeasurementHub();
        }
        return instance;
    }

    /**
     * Both checks only test for null and throw the same message.
     */
    public static void checkActive(Object module) {
        if (module == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public Tracker getTracker() {
        return tracker;
    }

    /** The engagement tracker: it keeps the last time it was given. */
    public static final class Tracker {
        public long time;

        public void updateTime(long time) {
            this.time = time;
        }
    }
}
