package ads.loader;

public final class ComponentImpl implements entries.RetainedEntry, entries.ViewModelEntry, component.ComponentMarker {
    public final ComponentImpl self = this;
    public final SingletonComponent singletonComponent;
    public final provision.InstanceSource provider;

    public ComponentImpl(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // SimpleProvider creates a new holder per call, so it is wrapped in CachedSource here.
        this.provider = provision.CachedSource.of(new SimpleProvider());
    }
}
