// Stand-in for the ads SDK's flag registry singleton (written app.ads.config.AdFlags): registry.get(flag) reads the flag's default.
package app.ads.config;

import com.google.android.gms.internal.ads.y7;

public final class AdFlags {
    public static final AdFlags instance = new AdFlags();

    public final y7.Registry registry = new y7.Registry();
}
