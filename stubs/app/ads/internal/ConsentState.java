// Stand-in for the measurement SDK's consent settings (written app.ads.internal.ConsentState): with measurement off, nothing is granted.
package app.ads.internal;

public final class ConsentState {

    /**
     * Ignores both arguments, and isGranted is always false.
     */
    public static ConsentState parse(int source, String consent) {
        return new ConsentState();
    }

    public boolean isGranted(ConsentType type) {
        return false;
    }
}
