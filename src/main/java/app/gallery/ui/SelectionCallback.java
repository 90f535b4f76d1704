package app.gallery.ui;

/**
 * RecentLibraryFragment's injector (DuplicateScanRoutine) under the name the fragment component
 * lists it by.
 */
public interface SelectionCallback extends DuplicateScanRoutine {
}
