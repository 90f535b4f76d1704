// Play services' Preconditions (com.google.android.gms.common.internal, served) under the written name app.base.Require: notNull is checkNotNull.
package app.base;

import com.google.android.gms.common.internal.Preconditions;

public final class Require {

    private Require() {
    }

    /**
     * Returns the value unchanged so the check can be used inline. A null value makes
     * Preconditions.checkNotNull throw NullPointerException.
     */
    public static <T> T notNull(T value) {
        return Preconditions.checkNotNull(value);
    }
}
