/*
 * Holds the main-thread coroutine dispatcher in a static field for Java callers.
 */
package K6;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main dispatcher (kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher) as the shrunk code reads it. */
public final class o_2 {
    /**
     * Read once, when the class loads.
     */
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private o_2() {
    }
}
