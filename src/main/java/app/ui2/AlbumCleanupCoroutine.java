/*
 * Coroutine body that prunes, in place, the ArrayList held by a shared Ref.ObjectRef, dropping
 * every element that MissingFilePredicate in mode 2 matches. invoke builds a fresh instance bound
 * to the same holder and runs it to completion without suspending.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class AlbumCleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Ref.ObjectRef holder;

    public AlbumCleanupCoroutine(Ref.ObjectRef objectRef, Continuation continuation) {
        super(2, continuation);
        this.holder = objectRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AlbumCleanupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AlbumCleanupCoroutine(this.holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // After this call the list is mutated rather than replaced, so every holder of the same
        // ArrayList sees the removals. holder.element must be an ArrayList, or the cast throws
        // ClassCastException.
        w3.e_2.H(obj);
        ((ArrayList) this.holder.element).removeIf(new MissingFilePredicate(2));
        return Unit.INSTANCE;
    }
}
