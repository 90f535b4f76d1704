/*
 * Returns a new RetainedLifecycleImpl on every get; ComponentImpl wraps it with CachedSource.of.
 */
package ads.loader;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class SimpleProvider implements provision.InstanceSource {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
