/*
 * For the item at the shared current position, removes its path from favourites and deletes the
 * place stored for that path.
 */
package app.ui2

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity

suspend fun mediaShowPathSync(activity: MediaShowActivity) {
    // Indexing throws if currentPosition falls outside mediaList.
    activity.favouritesViewModel.removeFavourite(activity.mediaList[MediaShowActivity.currentPosition].path)
                    activity.placeViewModel.deletePlace(activity.mediaList[MediaShowActivity.currentPosition].path)
}
