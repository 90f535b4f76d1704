package app.ui2;

/**
 * AlbumImagesActivity's injector (AlbumImagesComponent) under the name the activity component lists
 * it by.
 */
public interface ActivityComponent extends AlbumImagesComponent {
}
