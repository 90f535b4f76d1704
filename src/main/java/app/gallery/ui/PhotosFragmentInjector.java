package app.gallery.ui;

/**
 * The injector that Hilt generates for PhotosFragment. It has nothing to inject, so the fragment
 * component implements it with no members.
 */
public interface PhotosFragmentInjector {
}
