/*
 * Implementers write only a(Context); the default onContextAvailable forwards to it, and since a
 * is the single abstract method the interface still takes a lambda.
 */
package d;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** androidx.activity.contextaware.OnContextAvailableListener under its short name: a(Context) is onContextAvailable. */
public interface a_2 extends OnContextAvailableListener {
    void a(Context context);

    @Override
    default void onContextAvailable(Context context) {
        a(context);
    }
}
