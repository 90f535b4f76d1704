package app.ui2;

/**
 * AlbumsActivity's injector (AlbumsComponent) under the name the activity component lists it by.
 */
public interface ServiceAware extends AlbumsComponent {
}
