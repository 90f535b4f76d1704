package entries;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The activity component's entry point to the view-model factory factory that
 * DefaultViewModelFactories wraps around an activity's default factory.
 */
public interface ActivityEntry extends DefaultViewModelFactories.ActivityEntryPoint {
}
