/*
 * Root component that owns the AdsModule and four providers, each a SwitchingProvider chosen by id
 * and wrapped by CachedSource.of. The repository provider builds on the media scanner provider and
 * the dao provider on the database provider, all reached through fields of this component.
 */
package ads.loader;

import app.ads.internal.AdsModule;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

import java.util.Collections;
import java.util.Set;

public final class SingletonComponent implements injection.AppInjector, entries.ApplicationScoped, component.ComponentMarker, ComponentBuilder {
    public final SingletonComponent self = this;
    public final AdsModule module;
    public final provision.InstanceSource mediaStoreUtilsProvider;
    public final provision.InstanceSource repositoryProvider;
    public final provision.InstanceSource databaseProvider;
    public final provision.InstanceSource daoProvider;

    public SingletonComponent(AdsModule module) {
        this.module = module;
        // The order 1, 0, 3, 2 does not matter, since SwitchingProvider reads these fields only in
        // get, not in its constructor.
        this.mediaStoreUtilsProvider = provision.CachedSource.of(new SwitchingProvider(this, 1));
        this.repositoryProvider = provision.CachedSource.of(new SwitchingProvider(this, 0));
        this.databaseProvider = provision.CachedSource.of(new SwitchingProvider(this, 3));
        this.daoProvider = provision.CachedSource.of(new SwitchingProvider(this, 2));
    }

    /**
     * Each activity gets its retained component from here, through Hilt's
     * ActivityRetainedComponentManager.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedBuilder(this);
    }

    /**
     * No module binds the fragment getContext() flag, so the set is empty.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
