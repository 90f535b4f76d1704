package app.ui2;

/**
 * The injector that Hilt generates for AlbumsActivity. It has nothing to inject, so the activity
 * component implements it with no members.
 */
public interface AlbumsComponent {
}
