package app.library;

/**
 * DaysFragment's injector (FragmentComponent) under the name the fragment component lists it by.
 */
public interface DeleteCallback extends FragmentComponent {
}
