// Stand-in for the crash-reporting SDK's settings (written app.settings.SettingsData).
package app.settings;

import app.image.resource.FeatureFlags;
import app.values.IntPair;

public final class SettingsData {
    public final long expiresAtMillis;
    public final IntPair sessionData;
    public final FeatureFlags featureFlags;
    public final double onDemandUploadRate;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDuration;

    public SettingsData(long expiresAtMillis, IntPair sessionData, FeatureFlags featureFlags, double onDemandUploadRate,
            double onDemandBackoffBase, int onDemandBackoffStepDuration) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRate = onDemandUploadRate;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDuration = onDemandBackoffStepDuration;
    }
}
