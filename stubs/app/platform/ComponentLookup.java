// Stand-in for the Firebase component container (written app.platform.ComponentLookup).
package app.platform;

public interface ComponentLookup {
}
