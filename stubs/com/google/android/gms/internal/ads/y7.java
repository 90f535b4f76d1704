// Stand-in for one flag of the ads SDK (R8 name y7): q() gives its value, which is its default here; Registry.get(flag) reads the same.
package com.google.android.gms.internal.ads;

public final class y7 {
    private final Object value;

    public y7(Object value) {
        this.value = value;
    }

    public Object q() {
        return value;
    }

    /** The SDK's flag registry: a flag reads its default. */
    public static final class Registry {
        public Object get(y7 flag) {
            return flag.q();
        }
    }
}
