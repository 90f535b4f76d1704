package app.ui2;

/**
 * FavouritesActivity's injector (FavouritesComponent) under the name the activity component lists
 * it by.
 */
public interface ViewScoped extends FavouritesComponent {
}
