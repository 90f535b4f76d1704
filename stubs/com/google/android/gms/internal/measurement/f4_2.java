// Stand-in for a flag group holder of the measurement SDK (R8 name f4_2): x supplies the group's flags.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class f4_2 {
    public static final Supplier<i4_2> x = new Supplier<i4_2>() {
        @Override
        public i4_2 get() {
            return new h4_2();
        }
    };

    private f4_2() {
    }
}
