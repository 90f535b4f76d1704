// Stand-in for Firebase's com.google.firebase.platforminfo.LibraryVersion: a library name and its version.
package versions;

public final class LibraryVersion {
    public final String name;
    public final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
