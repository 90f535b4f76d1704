/*
 * A coroutine body that filters, in place, the list of strings held by a shared reference,
 * removing the entries matched by MissingFilePredicate with code 1. Because the list is changed
 * rather than replaced, every other holder of that reference sees the shorter list.
 */
package app.ui2;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class SourceCleanupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.ObjectRef source;

    public SourceCleanupTask(Ref.ObjectRef source, Continuation continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        SourceCleanupTask task = (SourceCleanupTask) create((CoroutineScope) scope, (Continuation) cont);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return new SourceCleanupTask(source, cont);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The holder's element must be an ArrayList; any other type fails the cast, and a null
        // element fails at removeIf.
        ArrayList<String> value = (ArrayList) source.element;
        value.removeIf(new MissingFilePredicate(1));
        return Unit.INSTANCE;
    }
}
