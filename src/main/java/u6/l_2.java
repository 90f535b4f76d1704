package u6;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.jvm.functions.Function1 whose invoke the shrunk code writes as h(Object). Each name hands
 * on to the other, so an implementation overrides one of them and callers may use either.
 */
public interface l_2 extends Function1 {
    default Object h(Object value) {
        return invoke(value);
    }

    @Override
    default Object invoke(Object value) {
        return h(value);
    }
}
