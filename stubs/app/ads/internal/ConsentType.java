// Stand-in for the measurement SDK's consent types (written app.ads.internal.ConsentType).
package app.ads.internal;

public enum ConsentType {
    ANALYTICS_STORAGE
}
