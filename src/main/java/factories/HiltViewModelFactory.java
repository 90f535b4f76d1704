/*
 * Forwards to Hilt's factory wrapper; the activity passed in must come from a Hilt component that
 * exposes ActivityEntryPoint, which entries.ActivityEntry extends.
 */
package factories;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt's DefaultViewModelFactories under the name the activities use: the activity's default
 * factory, wrapped so that the view models bound in the components come from them.
 */
public final class HiltViewModelFactory {
    private HiltViewModelFactory() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        // Hilt reaches the activity's entry point to build the wrapper. The delegate factory still
        // serves any view model that is not bound in the components.
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }
}
