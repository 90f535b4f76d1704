/*
 * Three unrelated static forwards; each passes its arguments straight through and adds no logic of
 * its own.
 */
package E1;

import android.content.Context;

import java.io.Closeable;

import dagger.hilt.internal.Preconditions;
import kotlin.io.CloseableKt;
import utils.CursorUtils;

/**
 * Static helpers the fragments call under this name: m is the purchase check of CursorUtils, f
 * Hilt's state check, g Kotlin's close-after-use.
 */
public final class a_2 {
    private a_2() {
    }

    public static boolean m(Context context) {
        return CursorUtils.isPurchased(context);
    }

    /**
     * Throws IllegalStateException carrying message when expression is false; otherwise it does
     * nothing.
     */
    public static void f(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    /**
     * A null cause closes normally. Otherwise a failure in close is attached to cause as
     * suppressed rather than thrown.
     */
    public static void g(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
