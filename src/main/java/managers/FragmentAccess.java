package managers;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment component's entry point to the view-model factory factory that
 * DefaultViewModelFactories wraps around a fragment's default factory.
 */
public interface FragmentAccess extends DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent {
}
