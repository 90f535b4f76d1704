/*
 * Supplies the ReleaseGuard belonging to the implementing object.
 */
package resource.handle;

public interface HandleProvider {
    ReleaseGuard getHandle();
}
