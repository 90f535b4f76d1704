/*
 * Deletes the place entry for the selected item at index, taken from the main screen's selection
 * rather than the full list. It does so only when that path is currently a place.
 */
package app.ui2

import app.gallery.media.PlaceViewModel
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity

suspend fun mainMediaToggleJob(activity: MainActivity, index: Int) {
    // The cast throws if the held value is not a PlaceViewModel.
    val placeViewModel = activity.vaultViewModel.value as PlaceViewModel
    val media = activity.selectedItems[index] as MediaFile

    if (placeViewModel.isPlace(media.path)) {
        val placeViewModel = activity.vaultViewModel.value as PlaceViewModel
        val media = activity.selectedItems[index] as MediaFile
        placeViewModel.deletePlace(media.path)
    }
}
