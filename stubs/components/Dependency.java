// Stand-in for Firebase's com.google.firebase.components.Dependency: a required type.
package components;

public final class Dependency {
    public final Class type;

    private Dependency(Class type) {
        this.type = type;
    }

    public static Dependency required(Class type) {
        return new Dependency(type);
    }
}
