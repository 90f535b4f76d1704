package ads.loader;

public final class ServiceComponent implements managers.ViewModelAccess, component.ComponentMarker {
    public final SingletonComponent singletonComponent;
    public final DataSourceProvider firstProvider;
    public final DataSourceProvider secondProvider;

    /**
     * Neither provider is wrapped in CachedSource, so each get builds a new data source.
     */
    public ServiceComponent(SingletonComponent singletonComponent, ComponentImpl componentImpl) {
        this.singletonComponent = singletonComponent;
        this.firstProvider = new DataSourceProvider(singletonComponent, this, 0);
        this.secondProvider = new DataSourceProvider(singletonComponent, this, 1);
    }
}
