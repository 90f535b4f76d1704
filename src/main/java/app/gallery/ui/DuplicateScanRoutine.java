package app.gallery.ui;

/**
 * The injector that Hilt generates for RecentLibraryFragment. It has nothing to inject, so the
 * fragment component implements it with no members.
 */
public interface DuplicateScanRoutine {
}
