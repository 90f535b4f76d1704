// Stand-in for the measurement SDK's processor (written app.ads.internal.DataProcessor): it records nothing and knows no app instance.
package app.ads.internal;

public final class DataProcessor {
    public final DataStore store = new DataStore();
    private final MeasurementLogger logger = new MeasurementLogger();

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /**
     * checkReady never throws. fetchFor gives null, and the app record's instance id is always
     * null.
     */
    public void checkReady() {
    }

    public Object fetchFor(String appId) {
        return null;
    }

    public ConsentState getConsentState(String appId) {
        return new ConsentState();
    }

    public AppRecord getAppRecord(AppInfo info) {
        return new AppRecord();
    }

    public MeasurementLogger getLogger() {
        return logger;
    }

    public static final class AppRecord {
        public String getAppInstanceId() {
            return null;
        }
    }
}
