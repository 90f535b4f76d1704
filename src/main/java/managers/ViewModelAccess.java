/*
 * The entry point that Hilt's view-model factory reads to find providers; only the assisted map
 * gets a default here.
 */
package managers;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Collections;
import java.util.Map;

/**
 * The view-model component's entry point to the view-model providers, by view-model class.
 */
public interface ViewModelAccess extends HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent {
    /**
     * No view model of the app is built with assisted injection.
     */
    @Override
    default Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // An immutable empty map, so every assisted lookup finds nothing.
        return Collections.emptyMap();
    }
}
