// Stand-in for the measurement SDK's module base with an availability flag (written app.ads.internal.ManagedModule). It extends the first-commit BaseModule, so it sits beside it.
package app.ads.internal;

public abstract class ManagedModule extends BaseModule {

    public ManagedModule(MeasurementHub hub) {
        super(hub);
    }

    /**
     * Always true here. A subclass can override it to report the module as unavailable.
     */
    public boolean isAvailable() {
        return true;
    }
}
