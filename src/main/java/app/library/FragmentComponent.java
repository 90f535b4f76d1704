package app.library;

/**
 * The injector that Hilt generates for DaysFragment. It has nothing to inject, so the fragment
 * component implements it with no members.
 */
public interface FragmentComponent {
}
