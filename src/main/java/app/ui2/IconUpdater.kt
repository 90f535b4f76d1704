/*
 * Shows whether the held VideoItem is a favourite by looking up its path in favouritesViewModel
 * and setting favouriteIcon to favorites_fill or favorites. A holder element of another type
 * throws ClassCastException.
 */
package app.ui2

import app.media.VideoItem
import igallery.launcher.ios.photos.iphotogallery.gallery.R
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity
import kotlin.jvm.internal.Ref

suspend fun updateFavouriteIcon(activity: MediaShowActivity, holder: Ref.ObjectRef<*>) {
        val favouritesViewModel = activity.favouritesViewModel
        val videoItem = holder.element as VideoItem
        val isFavourite = favouritesViewModel.isFavourite(videoItem.path)
        val imageView = activity.binding.favouriteIcon
        val resource = if (isFavourite) R.drawable.favorites_fill else R.drawable.favorites
        imageView.setImageResource(resource)
}
