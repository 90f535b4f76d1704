/*
 * Removes each URI in the duplicate screen's list from the media view model's favourites, one call
 * per item.
 */
package app.ui2

import android.net.Uri
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.DuplicateActivity
import app.gallery.media.FavouritesViewModel

internal suspend fun duplicateUriLoopTask(duplicateActivity: DuplicateActivity) {
    // The item count is taken once, before the loop starts
    val count = duplicateActivity.duplicateList.size
    for (index in 0 until count) {
        val viewModel = duplicateActivity.mediaViewModel.value as FavouritesViewModel
        // Each element must be a Uri or the cast throws; its string form is the key removed.
        val uri = (duplicateActivity.duplicateList[index] as Uri).toString()
        viewModel.removeFavourite(uri)
    }
}
