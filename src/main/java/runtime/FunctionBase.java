package runtime;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda under the name the code extends. */
public abstract class FunctionBase extends Lambda {
    public FunctionBase(int arity) {
        super(arity);
    }
}
