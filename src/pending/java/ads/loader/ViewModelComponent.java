package ads.loader;

import app.ui2.ActivityComponent;
import app.ui2.ApplicationComponent;
import app.ui2.HostComponent;
import app.ui2.Marker;
import app.ui2.ScopedComponent;
import app.ui2.ServiceAware;
import app.ui2.VaultComponent;
import app.ui2.ViewScoped;

import collect.MapBuilder;

import provision.KeyMapSource;

import viewmodel.ViewModelFactory;

import com.google.android.gms.internal.ads.ak;

/**
 * Activity-level component. It keeps the app-wide singleton component and the retained component
 * it was built from.
 */
public final class ViewModelComponent implements managers.ActivityAccess, entries.ActivityEntry, component.ComponentMarker, ActivityComponent, ServiceAware, ScopedComponent, ViewScoped, HostComponent, ApplicationComponent, Marker, VaultComponent {
    public final SingletonComponent singletonComponent;
    public final ComponentImpl retainedComponent;
    public final ViewModelComponent self = this;

    public ViewModelComponent(SingletonComponent singletonComponent, ComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    /**
     * Builds a new map and a new factory on every call. The keys are the class names of the bound
     * view models.
     */
    public final ViewModelFactory getViewModelFactory() {
        // Class names of the bound view models, each mapped to TRUE
        Object[] keysAndValues = new Object[] {"h6.s", Boolean.TRUE, "h6.u", Boolean.TRUE, "h6.y", Boolean.TRUE};
        // The 3 is the number of key/value pairs in the array above, so keep the two in step when
        // adding a view model.
        MapBuilder map = MapBuilder.of(3, keysAndValues, null);
        KeyMapSource mapFactory = new KeyMapSource(map);
        ComponentImpl retained = this.retainedComponent;
        SingletonComponent singleton = this.singletonComponent;
        ak binding = new ak(singleton, 9, retained);
        return new ViewModelFactory(mapFactory, 6, binding);
    }
}
