// Stand-in for the ads SDK's log sink type (written app.ads.log.LogSink).
package app.ads.log;

public final class LogSink {
}
