/*
 * Loads places in the caller's coroutine, starts video loading on an unscoped IO job that is never
 * awaited, and calls cancelSync only on API 30 and above.
 */
package app.gallery.ui

import android.os.Build
import app.gallery.media.VideoLoadCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun runPermissionCheck(mainFragment: MainFragment) {
    val places = mainFragment.getPlacesViewModel()
    places.loadPlaces()
    val videos = mainFragment.getPlacesViewModel()
    CoroutineScope(Dispatchers.IO).launch { VideoLoadCoroutine.run(videos) }
    if (Build.VERSION.SDK_INT >= 30) {
        mainFragment.getPlacesViewModel().cancelSync()
    }
}
