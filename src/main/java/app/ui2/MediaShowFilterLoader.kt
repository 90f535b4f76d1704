/*
 * Saves the activity's shared media title and path as a place through the media view model.
 */
package app.ui2

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity

suspend fun mediaShowFilterLoader(activity: MediaShowActivity) {
    activity.mediaViewModel.savePlace(MediaShowActivity.mediaTitle, MediaShowActivity.mediaPath)
                    }
