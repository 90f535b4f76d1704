// Stand-in for a flag group holder of the measurement SDK (R8 name v3_2): x supplies the group's flags.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class v3_2 {
    public static final Supplier<y3_2> x = new Supplier<y3_2>() {
        @Override
        public y3_2 get() {
            return new x3_2();
        }
    };

    private v3_2() {
    }
}
