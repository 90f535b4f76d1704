package app.gallery.ui;

/**
 * GalleryFragment's injector (GalleryEntryPoint) under the name the fragment component lists it by.
 */
public interface SortCallback extends GalleryEntryPoint {
}
