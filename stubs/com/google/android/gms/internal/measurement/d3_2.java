// Stand-in for a flag group holder of the measurement SDK (R8 name d3_2): x supplies the group's flags.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class d3_2 {
    public static final Supplier<g3_2> x = new Supplier<g3_2>() {
        @Override
        public g3_2 get() {
            return new f3_2();
        }
    };

    private d3_2() {
    }
}
