// Stand-in for Firebase's com.google.firebase.components.Component: builder(type) starts one; it only records what it was built from.
package components;

import java.util.List;

public final class Component {
    public final Class type;
    public final int kind;
    public final Object factory;
    public final List dependencies;

    Component(Class type, int kind, Object factory, List dependencies) {
        this.type = type;
        this.kind = kind;
        this.factory = factory;
        this.dependencies = dependencies;
    }

    public static ComponentBuilder builder(Class type) {
        return new ComponentBuilder(type);
    }
}
