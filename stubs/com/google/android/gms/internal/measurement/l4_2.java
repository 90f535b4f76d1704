// Stand-in for a flag group holder of the measurement SDK (R8 name l4_2): x supplies the group's flags.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class l4_2 {
    public static final Supplier<o4_2> x = new Supplier<o4_2>() {
        @Override
        public o4_2 get() {
            return new n4_2();
        }
    };

    private l4_2() {
    }
}
