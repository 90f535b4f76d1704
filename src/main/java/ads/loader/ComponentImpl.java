/*
 * Retained-scope component between the singleton component and activity components. Its lifecycle
 * comes from one provider built at construction, a SimpleProvider wrapped by CachedSource.of,
 * whose result getActivityRetainedLifecycle casts.
 */
package ads.loader;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ComponentImpl implements entries.RetainedEntry, entries.ViewModelEntry, component.ComponentMarker {
    public final ComponentImpl self = this;
    public final SingletonComponent singletonComponent;
    public final provision.InstanceSource provider;

    public ComponentImpl(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        this.provider = provision.CachedSource.of(new SimpleProvider());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Passes both the singleton component and this one, so the activity builder can reach
        // bindings from either scope.
        return new ActivityBuilder(singletonComponent, this);
    }

    // The one lifecycle of this retained component; Hilt clears it when the component goes.
    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) provider.get();
    }
}
