/*
 * Base for modules hosted by a MeasurementHub. It reaches sibling modules through the hub and runs
 * the hub's active check on each one before returning it. checkThread hands the thread check to
 * the hub's scheduler once the scheduler is confirmed initialized.
 */
package app.ads.internal;

public abstract class BaseModule extends HubComponent {

    public BaseModule(MeasurementHub hub) {
        super(hub);
    }

    public final EventModule getEventModule() {
        // The inherited hub is cast to MeasurementHub, so a hub of any other type fails here with
        // a ClassCastException.
        MeasurementHub hub = (MeasurementHub) this.hub;
        EventModule obj = hub.eventModule;
        MeasurementHub.checkActive(obj);
        return obj;
    }

    public final TimerModule getTimerModule() {
        MeasurementHub hub = (MeasurementHub) this.hub;
        TimerModule timerModule = hub.timerModule;
        MeasurementHub.checkActive(timerModule);
        return timerModule;
    }

    public final ProcessorModule getProcessorModule() {
        MeasurementHub hub = (MeasurementHub) this.hub;
        ProcessorModule k = hub.processorModule;
        MeasurementHub.checkActive(k);
        return k;
    }

    @Override
    public final void checkThread() {
        MeasurementHub hub = (MeasurementHub) this.hub;
        WorkerScheduler scheduler = hub.scheduler;
        MeasurementHub.checkInitialized(scheduler);
        scheduler.checkThread();
    }
}
