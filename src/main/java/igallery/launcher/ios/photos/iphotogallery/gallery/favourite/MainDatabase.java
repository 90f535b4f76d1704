/*
 * Abstract database type that supplies a PlaceDao through favouriteDao; MainDatabase_Impl provides
 * the concrete implementation.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.favourite;

import G0.q_2;

import app.media.PlaceDao;

public abstract class MainDatabase extends q_2 {

    public static volatile MainDatabase instance;
    public static final Object lock = new Object();

    public abstract PlaceDao favouriteDao();


}
