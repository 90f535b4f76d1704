package resource.handle;

public abstract class ResourceFactory {
    public static final callbacks.ImageLoadCallback POOL = new callbacks.ImageLoadCallback(9);

    /**
     * Each holder gets its own pool of size max, and all holders share POOL.
     */
    public static ResourceHolder create(int max, ResourceSupplier supplier) {
        R.SynchronizedPool pool = new R.SynchronizedPool(max);
        callbacks.ImageLoadCallback poolManager = POOL;
        return new ResourceHolder(pool, supplier, poolManager);
    }
}
