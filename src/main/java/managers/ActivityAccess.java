package managers;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The activity component's entry point that builds a fragment component.
 */
public interface ActivityAccess extends FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityComponent {
}
