/*
 * Adds the path held in imagePath to places.
 */
package app.ui2

import app.gallery.media.PlaceViewModel
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity
import kotlin.jvm.internal.Ref

suspend fun mediaShowOpenPathCopyJob(activity: MediaShowActivity, imagePath: Ref.ObjectRef<*>) {
    val placeViewModel: PlaceViewModel = activity.placeViewModel
    // The cast throws unless element holds a non-null String.
    val str: String = imagePath.element as String
    placeViewModel.addPlace(str)
}
