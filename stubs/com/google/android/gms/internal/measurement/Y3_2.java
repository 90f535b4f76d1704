// Stand-in for a flag group holder of the measurement SDK (R8 name Y3_2): x supplies the group's flags.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class Y3_2 {
    public static final Supplier<X3_2> x = new Supplier<X3_2>() {
        @Override
        public X3_2 get() {
            return new a4();
        }
    };

    private Y3_2() {
    }
}
