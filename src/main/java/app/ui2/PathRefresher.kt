/*
 * Removes the current file's path from favourites and then deletes it as a place. A null
 * currentFile throws NullPointerException.
 */
package app.ui2

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity

suspend fun refreshPathFavourite(activity: MediaShowActivity) {
        activity.favouritesViewModel.removeFavourite(activity.currentFile!!.path)
        activity.placeViewModel.deletePlace(activity.currentFile!!.path)
}
