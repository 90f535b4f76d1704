// Play services' Preconditions (com.google.android.gms.common.internal, served) under the written name e3.D_2: d(message) is checkMainThread.
package e3;

import com.google.android.gms.common.internal.Preconditions;

public final class D_2 {

    /**
     * Private and empty, so the class only serves its static method.
     */
    private D_2() {
    }

    /**
     * Passes the message to checkMainThread, which throws when called off the main thread and uses
     * the message to explain the failure.
     */
    public static void d(String message) {
        Preconditions.checkMainThread(message);
    }
}
