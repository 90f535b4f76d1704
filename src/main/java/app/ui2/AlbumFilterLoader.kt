/*
 * Picks one view-model action for an album screen by comparing the activity's albumName, ignoring
 * case, against a fixed list of names; the first match wins. Most names map to a single call on
 * placesViewModel. "place" and "memories" take their own paths, and "Recents" does nothing.
 */
package app.ui2

import android.os.Build
import androidx.lifecycle.lifecycleScope
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumImagesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun loadAlbumFilter(activity: AlbumImagesActivity) {
        if (activity.albumName.equals("videos", ignoreCase = true)) {
            activity.placesViewModel.clearMessages()
        } else if (activity.albumName.equals("Deleted", ignoreCase = true) && Build.VERSION.SDK_INT >= 30) {
            activity.placesViewModel.cancelSync()
        } else if (activity.albumName.equals("Recents", ignoreCase = true)) {
            // nothing to load for Recents
        } else if (activity.albumName.equals("place", ignoreCase = true)) {
            // The "place" extra must be present, since !! throws NullPointerException when it is
            // missing.
            val place = activity.intent.getStringExtra("place")!!
            activity.placeViewModel.addPlace(place)
            // runOnUiThread runs this at once when already on the main thread and posts it
            // otherwise, so the static folderName may change after addPlace has returned.
            activity.runOnUiThread {
                AlbumImagesActivity.folderName = place
            }
        } else if (activity.albumName.equals("landscape", ignoreCase = true)) {
            activity.placesViewModel.refreshPlaces()
        } else if (activity.albumName.equals("square", ignoreCase = true)) {
            activity.placesViewModel.syncPlaces()
        } else if (activity.albumName.equals("portrait", ignoreCase = true)) {
            activity.placesViewModel.exportPlaces()
        } else if (activity.albumName.equals("below5Mb", ignoreCase = true)) {
            activity.placesViewModel.importPlaces()
        } else if (activity.albumName.equals("between510Mb", ignoreCase = true)) {
            activity.placesViewModel.refreshFavourites()
        } else if (activity.albumName.equals("above10Mb", ignoreCase = true)) {
            activity.placesViewModel.searchPlaces()
        } else if (activity.albumName.equals("memories", ignoreCase = true)) {
            // loadMemories runs in a new coroutine tied to the activity's lifecycle, so this
            // function returns without waiting for it.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                loadMemories(activity)
            }.invokeOnCompletion {
                return@invokeOnCompletion Unit
            }
        } else {
            // Any name not matched above, in any letter case, ends here and is passed along with
            // albumPath.
            activity.placesViewModel.savePlace(activity.albumName, activity.albumPath)
        }
}
