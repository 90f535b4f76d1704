// Stand-in for the Firebase component factory (written app.registry.ComponentCreator).
package app.registry;

import app.platform.ComponentLookup;

public interface ComponentCreator {
    Object createComponent(ComponentLookup container);
}
