/*
 * Removes the item at the shared static currentPosition from favourites and then from places.
 */
package app.ui2

import app.gallery.media.PlaceViewModel
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity

suspend fun mediaShowLoadJob(activity: MediaShowActivity) {
    // currentPosition must be a valid index into mediaList, or the lookup throws before anything
    // is removed.
    activity.favouritesViewModel.removeFavourite((activity.mediaList[MediaShowActivity.currentPosition] as MediaFile).path)
    val placeViewModel: PlaceViewModel = activity.placeViewModel
    val media = activity.mediaList[MediaShowActivity.currentPosition] as MediaFile
    placeViewModel.deletePlace(media.path)
}
