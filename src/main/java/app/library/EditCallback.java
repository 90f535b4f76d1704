package app.library;

/**
 * MonthsFragment's injector (MonthsComponent) under the name the fragment component lists it by.
 */
public interface EditCallback extends MonthsComponent {
}
