// Stand-in for the crash-reporting SDK's file store (written details.DetailsActivityBinding; not a view binding): directory is its root folder.
package details;

public final class DetailsActivityBinding {
    public final Object directory;

    public DetailsActivityBinding(Object directory) {
        this.directory = directory;
    }
}
