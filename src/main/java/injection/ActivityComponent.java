/*
 * Gives an activity a Hilt activity component manager and a short accessor for its saved-state
 * holder.
 */
package injection;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Hilt's ActivityComponentManager under the name AlbumsActivity uses; getAdManager() is the
 * saved-state handle holder.
 */
public final class ActivityComponent extends ActivityComponentManager {
    /**
     * The manager keeps this activity in order to build its component.
     */
    public ActivityComponent(Activity activity) {
        super(activity);
    }

    public final SavedStateHandleHolder getAdManager() {
        return getSavedStateHandleHolder();
    }
}
