/*
 * Supplier that, when invoked, calls one of three no-argument methods of owner chosen by kind and
 * returns that method's result. For kinds 0 to 14, the remainder kind % 3 picks the method: 0
 * calls e(), 1 calls d() and 2 calls f(). For example, kind 7 gives 7 % 3 = 1 and calls d(). Any
 * other kind, negative ones included, falls to the default and calls e().
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateSupplier extends Lambda implements Function0 {
    public final int kind;
    public final h.f_2 owner;

    public StateSupplier(h.f_2 owner, int kind) {
        // The 0 passed to Lambda is the arity, matching Function0's invoke that takes no
        // arguments.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return owner.e();
            case 1:
                return owner.d();
            case 2:
                return owner.f();
            case 3:
                return owner.e();
            case 4:
                return owner.d();
            case 5:
                return owner.f();
            case 6:
                return owner.e();
            case 7:
                return owner.d();
            case 8:
                return owner.f();
            case 9:
                return owner.e();
            case 10:
                return owner.d();
            case 11:
                return owner.f();
            case 12:
                return owner.e();
            case 13:
                return owner.d();
            case 14:
                return owner.f();
            default:
                return owner.e();
        }
    }
}
