// Stand-in for the measurement SDK's flag supplier (written app.ads.internal.FlagSource).
package app.ads.internal;

public interface FlagSource {
    Object getFlagValue();
}
