/*
 * Removes the current file's absolute path from favourites, then from places.
 */
package app.ui2

import app.gallery.media.PlaceViewModel
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity

suspend fun mediaShowFileAbsPathJob(activity: MediaShowActivity) {
    // If currentFile is null, the !! throws before either removal happens.
    activity.favouritesViewModel.removeFavourite(activity.currentFile!!.absolutePath)
    val placeViewModel: PlaceViewModel = activity.placeViewModel
    val str: String = activity.currentFile!!.absolutePath
    placeViewModel.deletePlace(str)
}
