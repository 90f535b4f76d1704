// Stand-in for Firebase's Component.Builder (written components.ComponentBuilder): type (1 = set), factory and dependencies.
package components;

import java.util.ArrayList;
import java.util.List;

public final class ComponentBuilder {
    private final Class componentType;
    private final List dependencies = new ArrayList();
    public int type;
    public Object factory;

    ComponentBuilder(Class componentType) {
        this.componentType = componentType;
    }

    /**
     * Unlike Firebase's builder, this does not reject a dependency on the component's own type.
     */
    public ComponentBuilder add(Dependency dependency) {
        dependencies.add(dependency);
        return this;
    }

    public Component build() {
        if (factory == null) {
            throw new IllegalStateException("Missing required property: factory.");
        }
        return new Component(componentType, type, factory, new ArrayList(dependencies));
    }
}
