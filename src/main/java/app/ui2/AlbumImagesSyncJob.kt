/*
 * Removes every media file shown by the album screen from both favourites and places, one path at
 * a time.
 */
package app.ui2

import app.gallery.media.FavouritesViewModel
import app.gallery.media.PlaceViewModel
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumImagesActivity

suspend fun albumImagesSyncJob(activity: AlbumImagesActivity) {
    var index = 0
    val size = activity.mediaFiles.size
    // size is read once, so the loop covers the items present when it starts; an empty list makes
    // no calls.
    while (index < size) {
        val favouritesViewModel = activity.favouritesViewModel.value as FavouritesViewModel
        val media = activity.mediaFiles[index] as MediaFile
        favouritesViewModel.removeFavourite(media.path)
        val placeViewModel: PlaceViewModel = activity.placeViewModel
        val placeMedia = activity.mediaFiles[index] as MediaFile
        placeViewModel.deletePlace(placeMedia.path)
        index++
    }
}
