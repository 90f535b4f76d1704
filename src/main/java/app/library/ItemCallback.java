package app.library;

/**
 * LibraryFragment's injector (LibraryFragmentInjector) under the name the fragment component lists
 * it by.
 */
public interface ItemCallback extends LibraryFragmentInjector {
}
