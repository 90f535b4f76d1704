package app.gallery.ui;

/**
 * PhotosFragment's injector (PhotosFragmentInjector) under the name the fragment component lists it
 * by.
 */
public interface ThumbnailCallback extends PhotosFragmentInjector {
}
