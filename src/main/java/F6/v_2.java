/*
 * Adapts any CoroutineScope to the v_2 type that callers require.
 */
package F6;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines.CoroutineScope under the name the shrunk code casts its receivers to. */
public interface v_2 extends CoroutineScope {

    /** The given scope as a v_2: itself when it is one, else a v_2 with the same context. */
    static v_2 of(Object scope) {
        if (scope == null || scope instanceof v_2) {
            return (v_2) scope;
        }
        // Null and existing v_2 scopes return as they are. Any other object must be a
        // CoroutineScope or this cast throws, and the lambda reads its context on every call.
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return coroutineScope::getCoroutineContext;
    }
}
