// Stand-in for a flag group holder of the measurement SDK (R8 name r4_2): x supplies the group's flags.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class r4_2 {
    public static final Supplier<u4> x = new Supplier<u4>() {
        @Override
        public u4 get() {
            return new t4_2();
        }
    };

    private r4_2() {
    }
}
