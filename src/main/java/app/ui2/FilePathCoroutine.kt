/*
 * Removes the current media's path from favourites, then from places; throws if currentMedia is
 * null.
 */
package app.ui2

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity

suspend fun filePath(activity: MediaShowActivity) {

    activity.favouritesViewModel.removeFavourite(activity.currentMedia!!.path)

    activity.placeViewModel.deletePlace(activity.currentMedia!!.path)

}
