/*
 * Removes pendingPath from favourites, then deletes it from places.
 */
package app.ui2

import app.gallery.media.PlaceViewModel
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity

suspend fun mediaShowSavePathJob(activity: MediaShowActivity) {
    // A null pendingPath throws here, before either removal.
    activity.favouritesViewModel.removeFavourite(activity.pendingPath!!)
    val placeViewModel: PlaceViewModel = activity.placeViewModel
    val path = activity.pendingPath!!
    placeViewModel.deletePlace(path)
}
