/*
 * Hilt builder for the activity-level component. It keeps the singleton and retained components it
 * was created with and hands both to a new ViewModelComponent on each build.
 */
package ads.loader;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the activity component (ViewModelComponent) on the singleton and retained components. No
 * binding reads the activity, so it is not kept.
 */
public final class ActivityBuilder implements ActivityComponentBuilder {
    public final SingletonComponent singletonComponent;
    public final ComponentImpl retainedComponent;

    public ActivityBuilder(SingletonComponent singletonComponent, ComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        // Returns itself so the calls can be chained through to build.
        return this;
    }

    @Override
    public final ActivityComponent build() {
        // Each call makes a new component; nothing is cached here.
        return new ViewModelComponent(singletonComponent, retainedComponent);
    }
}
