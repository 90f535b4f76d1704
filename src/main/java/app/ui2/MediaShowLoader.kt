/*
 * Asks the activity's media view model to load favourites.
 */
package app.ui2

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity

suspend fun mediaShowLoader(activity: MediaShowActivity) {
    activity.mediaViewModel.loadFavourites()
}
