package app.gallery.ui;

/**
 * MainFragment's injector (MainFragmentGeneratedInjector) under the name the fragment component
 * lists it by.
 */
public interface FilterCallback extends MainFragmentGeneratedInjector {
}
