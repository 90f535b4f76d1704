// Stand-in for Play services' client-telemetry feature constants (written featureset.TelemetryFeatures).
package featureset;

import feature.Feature;

public final class TelemetryFeatures {
    public static final Feature CLIENT_TELEMETRY = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] ALL = new Feature[] {CLIENT_TELEMETRY};

    private TelemetryFeatures() {
    }
}
