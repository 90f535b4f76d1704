/*
 * Wraps Hilt's application component manager so that the application holds one object and reads
 * the component through getComponent.
 */
package managers;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * The application's component manager: Hilt's ApplicationComponentManager, which asks the supplier
 * for the singleton component once and keeps it.
 */
public final class ComponentManager {
    public final ApplicationComponentManager manager;

    public ComponentManager(ComponentSupplier supplier) {
        this.manager = new ApplicationComponentManager(supplier);
    }

    /**
     * The first call runs the supplier, so any failure building the graph surfaces here rather
     * than in the constructor.
     */
    public final Object getComponent() {
        return this.manager.generatedComponent();
    }
}
