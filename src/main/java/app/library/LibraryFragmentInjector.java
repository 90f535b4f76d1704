/*
 * The fragment component's single entry point for injecting a LibraryFragment instance.
 */
package app.library;

/**
 * The injector that Hilt generates for LibraryFragment; the fragment component implements it.
 */
public interface LibraryFragmentInjector {
    void injectLibraryFragment(LibraryFragment fragment);
}
