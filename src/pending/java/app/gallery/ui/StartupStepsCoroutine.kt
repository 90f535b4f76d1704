package app.gallery.ui

import android.os.Build
import app.gallery.media.VideoLoadCoroutine.run as videoLoadCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public suspend fun runStartupSteps(startupViewModel: StartupViewModel) {
    val placesViewModel = startupViewModel.getPlacesViewModel()
    placesViewModel.loadPlaces()
    val context = startupViewModel.getPlacesViewModel()
    // Not awaited, so loadFavourites runs while the video load may still be in progress.
    CoroutineScope(Dispatchers.IO).launch { videoLoadCoroutine(context) }

    placesViewModel.loadFavourites()
    // Sync is cancelled only on API 30 and above.
    if (Build.VERSION.SDK_INT >= 30) {
        startupViewModel.getPlacesViewModel().cancelSync()
    }
}
