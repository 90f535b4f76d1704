// Stand-in for the ads SDK's click-signals provider (written app.ads.signals.SignalsInterface).
package app.ads.signals;

public interface SignalsInterface {
    Object getClickSignals(String request);
}
