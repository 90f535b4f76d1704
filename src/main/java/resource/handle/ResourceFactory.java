package resource.handle;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools;

public abstract class ResourceFactory {
    public static final callbacks.ImageLoadCallback POOL = new callbacks.ImageLoadCallback(9);

    /**
     * Each holder gets its own thread-safe pool of size max, with Glide's own resetter.
     */
    public static Pools.Pool create(int max, FactoryPools.Factory supplier) {
        return FactoryPools.threadSafe(max, supplier);
    }
}
