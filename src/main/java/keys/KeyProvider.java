/*
 * A stateless holder with one static accessor; the private constructor blocks instances.
 */
package keys;

/**
 * The key of the splash screen's config request. The app keeps it hidden and this build has no
 * way to reveal it, so asking for it fails and the caller keeps the value it already holds.
 */
public final class KeyProvider {
    private KeyProvider() {
    }

    public static String getKey() {
        // Thrown on every call, before anything else happens.
        throw new IllegalStateException("The config request key is not available");
    }
}
