/*
 * Holds the shared Default coroutine dispatcher in a static field for Java callers.
 */
package F6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers.Default under the name the shrunk billing code reads. */
public final class G_2 {
    /**
     * Read once, when the class initializes.
     */
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private G_2() {
    }
}
