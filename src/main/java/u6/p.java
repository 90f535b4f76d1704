package u6;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 whose invoke the shrunk code writes as g(Object, Object). */
public interface p extends Function2<Object, Object, Object> {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
