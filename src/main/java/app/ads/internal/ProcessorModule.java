// Stand-in for the measurement SDK's module with a pending task (written app.ads.internal.ProcessorModule). It extends the first-commit BaseModule, so it sits beside it.
package app.ads.internal;

public final class ProcessorModule extends BaseModule {
    /**
     * A public, mutable slot that starts as null; nothing in this class assigns it.
     */
    public Object pendingTask;

    public ProcessorModule(MeasurementHub hub) {
        super(hub);
    }
}
