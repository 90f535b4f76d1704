// Stand-in for the ads SDK's service locator (written app.platform.AdServices): clock is the system clock.
package app.platform;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final Object clock = new Object();
}
