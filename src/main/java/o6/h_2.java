package o6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under the name the shrunk code extends: its
 * subclasses write create as l and invokeSuspend as n.
 */
public abstract class h_2 extends SuspendLambda {
    public h_2(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    public abstract Continuation l(Object value, Continuation continuation);

    public abstract Object n(Object result);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return l(value, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return n(result);
    }
}
