// Stand-in for the ads SDK's flag registry singleton (written ads.AdsConfig): flags.get(flag) reads the flag's default.
package ads;

import com.google.android.gms.internal.ads.y7;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();

    public final y7.Registry flags = new y7.Registry();
}
