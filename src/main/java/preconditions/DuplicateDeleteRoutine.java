// Play services' Preconditions (com.google.android.gms.common.internal, served) under the written name preconditions.DuplicateDeleteRoutine.
package preconditions;

import com.google.android.gms.common.internal.Preconditions;

public final class DuplicateDeleteRoutine {

    private DuplicateDeleteRoutine() {
    }

    /**
     * Throws NullPointerException on null; otherwise returns the value.
     */
    public static <T> T requireNonNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    /**
     * The same, with message as the exception text.
     */
    public static <T> T checkNotNull(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }

    /**
     * Throws IllegalStateException with message when called on the main thread.
     */
    public static void checkNotOnMainThread(String message) {
        Preconditions.checkNotMainThread(message);
    }

    /**
     * Throws when called on Play services' own API handler thread.
     */
    public static void checkBackgroundSafe() {
        Preconditions.checkNotGoogleApiHandlerThread();
    }
}
