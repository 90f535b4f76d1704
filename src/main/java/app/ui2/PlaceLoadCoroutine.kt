/*
 * Passes the given place name straight to the activity's placeViewModel.addPlace.
 */
package app.ui2

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity

suspend fun placeLoad(activity: MediaShowActivity, place: String) {
    activity.placeViewModel.addPlace(place)
}
