/*
 * Lets shrunk code treat any Kotlin continuation as a d_2 through the static adapter of, without
 * copying the continuation's state.
 */
package m6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.Continuation under the name the shrunk code types its continuations by. */
public interface d_2<T> extends Continuation<T> {

    /** The given continuation as a d_2: itself when it is one, else a d_2 that hands each call on to it. */
    static d_2 of(Continuation continuation) {
        // Null passes through as null, and an existing d_2 keeps its identity.
        if (continuation == null || continuation instanceof d_2) {
            return (d_2) continuation;
        }
        // The wrapper holds the original and reads its context anew on each call.
        return new d_2() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
