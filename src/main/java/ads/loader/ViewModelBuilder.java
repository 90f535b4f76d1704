/*
 * Hilt builder for the per-view-model component. It holds the singleton and activity-retained
 * components and makes a new ServiceComponent from them on each build. The ViewModelComponent
 * named here is Hilt's interface from the import, which shadows the ads.loader class of the same
 * name that ActivityBuilder builds.
 */
package ads.loader;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component (ServiceComponent) for each view model that Hilt's factory
 * creates. No binding reads the saved-state handle or the view-model lifecycle, so neither is
 * kept.
 */
public final class ViewModelBuilder implements ViewModelComponentBuilder {
    public final SingletonComponent singletonComponent;
    public final ComponentImpl retainedComponent;

    public ViewModelBuilder(SingletonComponent singletonComponent, ComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Both setters return this so the chain can continue.
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        return new ServiceComponent(singletonComponent, retainedComponent);
    }
}
