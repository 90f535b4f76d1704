package functions;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under the name the code implements. */
public interface OneArgFunction extends Function1 {
}
