// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor (written versioning.ComponentFactory).
package versioning;

public interface ComponentFactory {
    String extract(Object context);
}
