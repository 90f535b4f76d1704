package app.library;

/**
 * The injector that Hilt generates for YearsFragment. It has nothing to inject, so the fragment
 * component implements it with no members.
 */
public interface YearsComponent {
}
