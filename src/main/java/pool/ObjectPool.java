/*
 * Bounded reuse pool: acquire gives null when the pool is empty, and release returns false once it
 * is full.
 */
package pool;

import androidx.core.util.Pools;

/** androidx.core.util.Pools.SimplePool under the name the callers use. */
public class ObjectPool extends Pools.SimplePool<Object> {
    public ObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
