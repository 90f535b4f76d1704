/*
 * onSuccess hands the task's result, untyped and unchecked, straight to handler and discards
 * whatever handler returns, so the handler must cast the result itself.
 */
package callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands a task's result to a Kotlin function.
 */
public final class SuccessListenerAdapter implements OnSuccessListener {
    public final int kind;
    public final Function1 handler;

    public SuccessListenerAdapter(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onSuccess(Object result) {
        this.handler.invoke(result);
    }
}
