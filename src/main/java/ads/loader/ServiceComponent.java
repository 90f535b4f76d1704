/*
 * Maps three view model class names to providers, two of them DataSourceProvider instances with
 * ids 0 and 1, made once per component and shared by every map it returns.
 */
package ads.loader;

import java.util.HashMap;
import java.util.Map;

public final class ServiceComponent implements managers.ViewModelAccess, component.ComponentMarker {
    public final SingletonComponent singletonComponent;
    public final DataSourceProvider firstProvider;
    public final DataSourceProvider secondProvider;

    public ServiceComponent(SingletonComponent singletonComponent, ComponentImpl componentImpl) {
        this.singletonComponent = singletonComponent;
        // Each provider keeps this component and reads its singletonComponent only inside get.
        this.firstProvider = new DataSourceProvider(singletonComponent, this, 0);
        this.secondProvider = new DataSourceProvider(singletonComponent, this, 1);
    }

    /**
     * The view models by class name. PlacesViewModel is the singleton's repository binding.
     */
    @Override
    public final Map getHiltViewModelMap() {
        // A new map on each call; LazyClassKeyMap.of lets lookups go by class while keys stay as
        // names.
        Map<String, provision.InstanceSource> map = new HashMap<>();
        map.put("app.gallery.media.PlacesViewModel", singletonComponent.repositoryProvider);
        map.put("app.gallery.media.FavouritesViewModel", firstProvider);
        map.put("app.gallery.media.PlaceViewModel", secondProvider);
        return dagger.internal.LazyClassKeyMap.of(map);
    }
}
