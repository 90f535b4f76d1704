/*
 * Passes the holder's element, which must be a non-null String, to the place view model's
 * addPlace.
 */
package app.ui2

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity
import kotlin.jvm.internal.Ref.ObjectRef as o_2

internal suspend fun mediaShowLoadTask2(mediaShowActivity: MediaShowActivity, placeHolder: o_2<*>) {
    mediaShowActivity.placeViewModel.addPlace(placeHolder.element as String)
}
