/*
 * Loads places in the caller's coroutine, then starts video loading on a separate IO job that is
 * never awaited. It loads favourites next and calls cancelSync only on API 30 and above. Video
 * loading can therefore still be running when favourites load or when the function returns.
 */
package app.gallery.ui

import android.os.Build
import app.gallery.media.VideoLoadCoroutine
import app.gallery.ui.PhotosFragment as StartupViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public suspend fun runStartupSteps(startupViewModel: StartupViewModel) {
    val placesViewModel = startupViewModel.getDataViewModel()
    placesViewModel.loadPlaces()
    val context = startupViewModel.getDataViewModel()
    CoroutineScope(Dispatchers.IO).launch { VideoLoadCoroutine.run(context) }

    placesViewModel.loadFavourites()
    if (Build.VERSION.SDK_INT >= 30) {
        startupViewModel.getDataViewModel().cancelSync()
    }
}
