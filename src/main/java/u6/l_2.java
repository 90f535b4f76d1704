package u6;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 whose invoke the shrunk code writes as h(Object). */
public interface l_2 extends Function1 {
    Object h(Object value);

    @Override
    default Object invoke(Object value) {
        return h(value);
    }
}
