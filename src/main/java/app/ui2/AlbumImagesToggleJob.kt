/*
 * Deletes the place entry for the media file at index, only when that path is already a place;
 * otherwise nothing changes.
 */
package app.ui2

import app.gallery.media.PlaceViewModel
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumImagesActivity

suspend fun albumImagesToggleJob(activity: AlbumImagesActivity, index: Int) {
    // index must be valid for mediaFiles, or the lookup throws.
    if (activity.placeViewModel.isPlace((activity.mediaFiles[index] as MediaFile).path)) {
        val placeViewModel: PlaceViewModel = activity.placeViewModel
        val media = activity.mediaFiles[index] as MediaFile
        placeViewModel.deletePlace(media.path)
    }
}
