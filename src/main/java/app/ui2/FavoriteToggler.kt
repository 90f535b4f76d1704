/*
 * Flips the favourite state of the VideoItem in holder: if favouritesViewModel reports its path as
 * a favourite, it is removed by path; otherwise the whole item is inserted through mainDao.
 */
package app.ui2

import app.media.VideoItem
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity
import kotlin.jvm.internal.Ref

suspend fun toggleFavourite(activity: MediaShowActivity, holder: Ref.ObjectRef<*>) {
        val favouritesViewModel = activity.favouritesViewModel
        val videoItem = holder.element as VideoItem
        if (favouritesViewModel.isFavourite(videoItem.path)) {
            favouritesViewModel.removeFavourite((holder.element as VideoItem).path)
        } else {
            favouritesViewModel.mainDao.insert(holder.element as VideoItem)
        }
}
