// Stand-in for the measurement SDK's service binder (written app.ads.internal.ServiceBinder): its processor.
package app.ads.internal;

public final class ServiceBinder {
    public final DataProcessor dataProcessor = new DataProcessor();
}
