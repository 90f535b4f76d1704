/*
 * Supplies random request codes through Kotlin's Function0 interface, from one shared INSTANCE.
 */
package app.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestCodeGenerator extends Lambda implements Function0 {
    public static final RequestCodeGenerator INSTANCE = new RequestCodeGenerator(0);

    // Random request code from 65536 up to Integer.MAX_VALUE
    @Override
    public final Object invoke() {
        // The bound 2147418112 equals 2^31 − 65536, so the largest result is 2147418111 + 65536 =
        // 2147483647 and the sum never overflows; codes 0 to 65535 are never produced.
        return Integer.valueOf(kotlin.random.Random.Default.nextInt(2147418112) + 65536);
    }

    /**
     * The arity goes to Lambda; INSTANCE passes 0, matching Function0's no-argument invoke.
     */
    public RequestCodeGenerator(int arity) {
        super(arity);
    }
}
