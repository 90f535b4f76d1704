/*
 * Builds a new view model on each get call, choosing by the id fixed at construction;
 * ServiceComponent creates the id 0 and id 1 instances.
 */
package ads.loader;

import app.image.loader.DelegatingAdapter;
import app.media.PlaceDao;

import app.gallery.media.FavouritesViewModel;
import app.gallery.media.PlaceViewModel;

/**
 * Provider for two data sources built on the favourite dao, picked by providerId: 0 gives
 * FavouritesViewModel, and 1 gives PlaceViewModel over a DelegatingAdapter.
 */
public final class DataSourceProvider implements provision.InstanceSource {
    public final int providerId;
    public final ServiceComponent serviceComponent;
    public final SingletonComponent singletonComponent;

    public DataSourceProvider(SingletonComponent singletonComponent, ServiceComponent serviceComponent, int providerId) {
        this.singletonComponent = singletonComponent;
        this.serviceComponent = serviceComponent;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        int id = providerId;
        switch (id) {
            case 0:
                return new FavouritesViewModel((PlaceDao) singletonComponent.daoProvider.get());
            case 1:
                // Reaches the dao through the service component's singleton reference;
                // ServiceComponent passes its own singleton component here as well, so both cases
                // read the same daoProvider.
                return new PlaceViewModel(new DelegatingAdapter((PlaceDao) serviceComponent.singletonComponent.daoProvider.get()));
            default:
                // Any id besides 0 and 1 fails here, on the first get call rather than at
                // construction.
                throw new AssertionError(providerId);
        }
    }
}
