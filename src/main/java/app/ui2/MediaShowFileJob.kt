/*
 * Removes the given file's path from favourites first, then deletes its place entry, using the
 * same path for both.
 */
package app.ui2

import app.gallery.media.PlaceViewModel
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity

suspend fun mediaShowFileJob(activity: MediaShowActivity, file: MediaFile) {
    activity.favouritesViewModel.removeFavourite(file.path)
    val placeViewModel: PlaceViewModel = activity.placeViewModel
    val str: String = file.path
    placeViewModel.deletePlace(str)
}
