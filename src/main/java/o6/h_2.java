/*
 * Base for shrunk suspend lambdas. The library calls invoke, create and invokeSuspend, and each of
 * these converts its arguments with the static of adapters before handing on to the matching
 * abstract short-named member.
 */
package o6;

import F6.v_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import m6.d_2;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under the name the shrunk code extends. Its
 * subclasses write invoke as g, create as l and invokeSuspend as n, over the written names d_2
 * (Continuation) and v_2 (CoroutineScope): the library's calls are handed on to those members.
 */
public abstract class h_2 extends SuspendLambda implements d_2<Object> {
    /**
     * arity is the lambda's parameter count; continuation is the completion that resumes when the
     * body ends.
     */
    public h_2(int arity, d_2 continuation) {
        super(arity, continuation);
    }

    public abstract Object g(Object scope, Object completion);

    public abstract d_2 l(Object value, d_2 continuation);

    public abstract Object n(Object result);

    public Object invoke(Object scope, Object completion) {
        return g(v_2.of(scope), d_2.of((Continuation) completion));
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The completion goes through d_2.of, so l receives a d_2 even when given a plain
        // Continuation.
        return l(value, d_2.of(completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return n(result);
    }
}
