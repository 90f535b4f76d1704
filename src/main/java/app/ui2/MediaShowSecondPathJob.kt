/*
 * Uses pendingName as the key to remove from favourites and then from places.
 */
package app.ui2

import app.gallery.media.PlaceViewModel
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity

suspend fun mediaShowSecondPathJob(activity: MediaShowActivity) {
    // A null pendingName throws here, before either removal.
    activity.favouritesViewModel.removeFavourite(activity.pendingName!!)
    val placeViewModel: PlaceViewModel = activity.placeViewModel
    val name = activity.pendingName!!
    placeViewModel.deletePlace(name)
}
