package ads.loader;

import app.image.loader.DelegatingAdapter;
import app.media.PlaceDao;

import app.gallery.media.u_2;
import app.gallery.media.y_2;

/**
 * Provider for two data sources built on the favourite dao, picked by providerId: 0 gives u_2, and
 * 1 gives y_2 over a DelegatingAdapter.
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
                return new u_2((PlaceDao) singletonComponent.daoProvider.get());
            case 1:
                // ServiceComponent passes its own singleton component, so both cases read the same
                // daoProvider.
                return new y_2(new DelegatingAdapter((PlaceDao) serviceComponent.singletonComponent.daoProvider.get()));
            default:
                throw new AssertionError(providerId);
        }
    }
}
