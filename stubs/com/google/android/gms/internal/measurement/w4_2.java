// Stand-in for a flag group holder of the measurement SDK (R8 name w4_2): x supplies the group's flags.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class w4_2 {
    public static final Supplier<v4_2> x = new Supplier<v4_2>() {
        @Override
        public v4_2 get() {
            return new y4_2();
        }
    };

    private w4_2() {
    }
}
