package v6;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda under the name the shrunk code extends. */
public abstract class h_2 extends Lambda {
    public h_2(int arity) {
        super(arity);
    }
}
