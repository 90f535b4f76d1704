package provision;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dagger's DoubleCheck for the written-out components: the source is asked once, and every later
 * get returns that same instance.
 */
public final class CachedSource {
    private CachedSource() {
    }

    public static InstanceSource of(InstanceSource source) {
        Provider<Object> cached = DoubleCheck.provider(source);
        return cached::get;
    }
}
