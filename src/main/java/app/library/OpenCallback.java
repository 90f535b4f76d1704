package app.library;

/**
 * YearsFragment's injector (YearsComponent) under the name the fragment component lists it by.
 */
public interface OpenCallback extends YearsComponent {
}
