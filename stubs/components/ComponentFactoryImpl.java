// Stand-in for Firebase's ComponentFactory that gives a fixed value (written components.ComponentFactoryImpl; the int is R8's class-merge selector).
package components;

public final class ComponentFactoryImpl {
    public final Object value;
    public final int kind;

    public ComponentFactoryImpl(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
