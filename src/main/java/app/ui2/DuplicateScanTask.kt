/*
 * Starts the image group loader for the duplicate screen's view model on the IO dispatcher and
 * returns without waiting for it.
 */
package app.ui2

import kotlinx.coroutines.Dispatchers
import F6.y_2
import kotlinx.coroutines.launch
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.DuplicateActivity
import app.gallery.media.ImageGroupLoader
import app.gallery.media.PlacesViewModel

internal suspend fun duplicateScanTask(duplicateActivity: DuplicateActivity) {
    // The cast throws if the value is not a PlacesViewModel.
    val viewModel = duplicateActivity.duplicateViewModel.value as PlacesViewModel
    // Launches the loader in a new coroutine scope
    y_2.a(Dispatchers.IO).launch { ImageGroupLoader.run(viewModel) }
}
