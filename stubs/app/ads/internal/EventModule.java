// Stand-in for the measurement SDK's event module (written app.ads.internal.EventModule): it records nothing.
package app.ads.internal;

public final class EventModule {
}
