/*
 * Wraps a registered launcher and forwards every call to it, so an r_2 can be passed wherever a
 * launcher is expected.
 */
package p0;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/** The ActivityResultLauncher that p0.y_2.M(...) registers, handed on to; a(input) is launch(input). */
public final class r_2 extends ActivityResultLauncher<Object> {
    /**
     * The real launcher returned by registerForActivityResult; every override here reads it.
     */
    public final ActivityResultLauncher<Object> launcher;

    public r_2(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    /**
     * Launches with no options.
     */
    public final void a(Object input) {
        launcher.launch(input);
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return launcher.getContract();
    }
}
