/*
 * Hilt builder for the fragment component. Each build makes a new FragmentComponent from the
 * activity-level ViewModelComponent it was given.
 */
package ads.loader;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the fragment component on its activity component. No binding reads the fragment, so it is
 * not kept.
 */
public final class FragmentBuilder implements FragmentComponentBuilder {
    public final ViewModelComponent viewModelComponent;

    public FragmentBuilder(ViewModelComponent viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        // Returns itself so Hilt can chain the call through to build.
        return this;
    }

    @Override
    public final dagger.hilt.android.components.FragmentComponent build() {
        return new FragmentComponent(viewModelComponent);
    }
}
