// Stand-in for Firebase's ComponentFactory of a library version read from the Context (written components.NamedFactory; the int is R8's class-merge selector).
package components;

import versioning.ComponentFactory;

public final class NamedFactory {
    public final String name;
    public final int kind;
    public final ComponentFactory extractor;

    public NamedFactory(String name, int kind, ComponentFactory extractor) {
        this.name = name;
        this.kind = kind;
        this.extractor = extractor;
    }
}
