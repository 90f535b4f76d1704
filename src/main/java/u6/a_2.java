package u6;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 whose invoke the shrunk code writes as b(). */
public interface a_2 extends Function0 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
