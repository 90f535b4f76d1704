/*
 * Thin steps of the reload, each done in one call: the two plain functions build a handler object
 * and invoke it at once with null, while the suspend functions trim a holder's list in place or
 * ask the view model to reload favourites. The trims change holder.element itself rather than
 * swapping in a new list, so any later step reading that holder sees the shorter list.
 */
package app.ui2

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity
import java.util.ArrayList
import kotlin.jvm.internal.Ref

// Steps of mediaShowLoadTask, the viewer's reload after a media scan.

/**
 * Applies the list in holder to the viewer once its job has ended; mode as in MediaShowErrorHandler (0 replaces
 * the list at once, 1 on the UI thread).
 */
fun mediaShowListCallback(activity: MediaShowActivity, holder: Ref.ObjectRef<*>, mode: Int) {
    MediaShowErrorHandler(activity, holder, mode).invoke(null)
}

/**
 * Runs one of the viewer's list callbacks (MediaShowCallback kind 1 loads the first page).
 */
fun mediaShowCallback(activity: MediaShowActivity, kind: Int) {
    MediaShowCallback(activity, kind).invoke(null)
}

/**
 * Drops the featured items whose file no longer exists.
 */
suspend fun floatingVisibilityManager(holder: Ref.ObjectRef<ArrayList<MediaFile>>) {
    holder.element.removeIf(MissingFilePredicate(0))
}

/**
 * Drops the memories whose file no longer exists, as MissingFilesPurgeJob does when the viewer opens them.
 */
suspend fun mediaShowRefreshCoroutineHolder(holder: Ref.ObjectRef<ArrayList<MediaFile>>) {
    holder.element.removeIf(MissingFilePredicate(1))
}

/**
 * Reloads the library, which the viewer shows from the shared media list.
 */
suspend fun floatingImagePopupDimensionCalculator(activity: MediaShowActivity) {
    activity.mediaViewModel.loadFavourites()
}
