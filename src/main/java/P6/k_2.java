/*
 * Two static forwards, one for view lookup and one for LiveData observation.
 */
package P6;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBindings;

/** Static helpers under their short names: g is ViewBindings.findChildViewById, r is LiveData.observe. */
public final class k_2 {
    private k_2() {
    }

    public static <T extends View> T g(View rootView, int id) {
        // Returns null when no descendant has id, unlike ActivityVaultBinding.find, which throws.
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void r(LiveData liveData, LifecycleOwner owner, Observer observer) {
        // The observer gets updates only while owner is at least STARTED, and it is removed when
        // owner is destroyed.
        liveData.observe(owner, observer);
    }
}
