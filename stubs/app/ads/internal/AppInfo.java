// Stand-in for the measurement SDK's app metadata (written app.ads.internal.AppInfo): the app id and its consent string.
package app.ads.internal;

public final class AppInfo {
    public String appId;
    public String consentString;
}
