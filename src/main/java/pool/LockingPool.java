/*
 * Runs ObjectPool's acquire and release inside blocks synchronized on one lock object, so calls to
 * them never overlap across threads.
 */
package pool;

import kotlin.jvm.internal.Intrinsics;

public final class LockingPool extends ObjectPool {
    public final Object lock = new Object();

    public LockingPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public final boolean release(Object instance) {
        // A null instance throws before the lock is taken.
        Intrinsics.checkNotNullParameter(instance, "instance");
        synchronized (lock) {
            return super.release(instance);
        }
    }

    @Override
    public final Object acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }
}
