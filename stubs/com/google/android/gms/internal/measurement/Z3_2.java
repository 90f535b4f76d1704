// Stand-in for a flag group holder of the measurement SDK (R8 name Z3_2): x supplies the group's flags.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class Z3_2 {
    public static final Supplier<c4_2> x = new Supplier<c4_2>() {
        @Override
        public c4_2 get() {
            return new b4_2();
        }
    };

    private Z3_2() {
    }
}
