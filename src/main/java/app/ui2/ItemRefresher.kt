/*
 * Passes the holder's element, which must be a String, to placeViewModel.addPlace.
 */
package app.ui2

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity
import kotlin.jvm.internal.Ref

suspend fun refreshItem(activity: MediaShowActivity, holder: Ref.ObjectRef<*>) {
        activity.placeViewModel.addPlace(holder.element as String)
}
