/*
 * Lets an implementer write only g: the default onActivityResult forwards every result to g
 * unchanged, typed as Object.
 */
package e;

import androidx.activity.result.ActivityResultCallback;

/** androidx.activity.result.ActivityResultCallback under its short name: g is onActivityResult. */
public interface b_2 extends ActivityResultCallback<Object> {
    void g(Object result);

    @Override
    default void onActivityResult(Object result) {
        g(result);
    }
}
