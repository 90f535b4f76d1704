// Stand-in for the ads SDK's logging holder (written app.ads.log.AdLogging): its sink.
package app.ads.log;

public final class AdLogging {
    public static final LogSink sink = new LogSink();

    private AdLogging() {
    }
}
