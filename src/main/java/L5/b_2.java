/*
 * Gives Java callers short-named access to an activity's Hilt component and its saved-state
 * holder.
 */
package L5;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Hilt's ActivityComponentManager under its short name: b() is generatedComponent() and c() the
 * saved-state handle holder.
 */
public final class b_2 extends ActivityComponentManager {
    public b_2(Activity activity) {
        super(activity);
    }

    public final Object b() {
        // Built on the first call, with the same instance returned after that.
        return generatedComponent();
    }

    public final SavedStateHandleHolder c() {
        return getSavedStateHandleHolder();
    }
}
