/*
 * checkNotReleased throws IllegalStateException once the volatile released flag is true.
 */
package resource.handle;

public final class ReleaseGuard {
    public volatile boolean released;

    public final void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
