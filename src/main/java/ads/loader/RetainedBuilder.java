/*
 * Hilt builder for the activity-retained component. Each build wraps the singleton component in a
 * new ComponentImpl, the type that ActivityBuilder and ViewModelBuilder take as their retained
 * component.
 */
package ads.loader;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component (ComponentImpl) on the singleton component. No binding
 * reads the saved-state handle holder, so it is not kept.
 */
public final class RetainedBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonComponent singletonComponent;

    public RetainedBuilder(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // Returns this so the builder chain can continue to build.
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        return new ComponentImpl(singletonComponent);
    }
}
