/*
 * Activity-level component that supplies Hilt's view-model factory and a builder for fragment
 * components. Each factory call builds a class-keyed map over the three view model names and a
 * ViewModelBuilder holding the singleton and retained components, then passes both to
 * InternalFactoryFactory.
 */
package ads.loader;

import app.ui2.ActivityComponent;
import app.ui2.ApplicationComponent;
import app.ui2.HostComponent;
import app.ui2.Marker;
import app.ui2.ScopedComponent;
import app.ui2.ServiceAware;
import app.ui2.VaultComponent;
import app.ui2.ViewScoped;

import java.util.LinkedHashMap;
import java.util.Map;

import dagger.internal.LazyClassKeyMap;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class ViewModelComponent implements managers.ActivityAccess, entries.ActivityEntry, component.ComponentMarker, ActivityComponent, ServiceAware, ScopedComponent, ViewScoped, HostComponent, ApplicationComponent, Marker, VaultComponent {
    public final SingletonComponent singletonComponent;
    /**
     * The retained component this one sits under; each ViewModelBuilder receives it.
     */
    public final ComponentImpl retainedComponent;
    public final ViewModelComponent self = this;

    public ViewModelComponent(SingletonComponent singletonComponent, ComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Class names of the bound view models, each mapped to TRUE
        Object[] keysAndValues = new Object[] {"app.gallery.media.PlacesViewModel", Boolean.TRUE, "app.gallery.media.FavouritesViewModel", Boolean.TRUE, "app.gallery.media.PlaceViewModel", Boolean.TRUE};
        // LinkedHashMap keeps the names in array order.
        Map<String, Boolean> map = new LinkedHashMap<>();
        // Pair i sits at indexes 2i and 2i + 1, so i = 1 reads FavouritesViewModel at 2 and TRUE
        // at 3; the bound 3 must equal half the array length.
        for (int i = 0; i < 3; i++) {
            map.put((String) keysAndValues[2 * i], (Boolean) keysAndValues[2 * i + 1]);
        }
        // Lookups by class then resolve against these name keys.
        Map<Class<?>, Boolean> mapFactory = LazyClassKeyMap.of(map);
        ComponentImpl retained = this.retainedComponent;
        SingletonComponent singleton = this.singletonComponent;
        ViewModelBuilder binding = new ViewModelBuilder(singleton, retained);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(mapFactory, binding);
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Gives the fragment builder this component as its parent.
        return new FragmentBuilder(this);
    }
}
