/*
 * Asks the albums screen's PlacesViewModel to reload its places.
 */
package app.ui2

import app.gallery.media.PlacesViewModel
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumsActivity

suspend fun albumsRefreshJob(activity: AlbumsActivity) {
    (activity.viewModel.value as PlacesViewModel).loadPlaces()
}
