/*
 * Adds only a public getStateHolder, which returns the superclass's getSavedStateHandleHolder
 * result unchanged; the constructor passes the activity straight to ActivityComponentManager.
 */
package componentmanager;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Hilt's ActivityComponentManager under the name MediaShowActivity uses; getStateHolder() is the
 * saved-state handle holder.
 */
public final class ActivityComponent extends ActivityComponentManager {
    public ActivityComponent(Activity activity) {
        super(activity);
    }

    public final SavedStateHandleHolder getStateHolder() {
        return getSavedStateHandleHolder();
    }
}
