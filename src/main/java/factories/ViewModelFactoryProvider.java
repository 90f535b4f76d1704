/*
 * Same forwarding as HiltViewModelFactory under a second name; both return Hilt's wrapper around
 * the given factory.
 */
package factories;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt's DefaultViewModelFactories under the name MainActivity uses: wrap() is
 * getActivityFactory.
 */
public final class ViewModelFactoryProvider {
    private ViewModelFactoryProvider() {
    }

    /**
     * The activity must be a Hilt entry point for this lookup to succeed; the delegate handles
     * view models that are not bound in the components.
     */
    public static ViewModelProvider.Factory wrap(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }
}
