/*
 * Picks one view-model action for MediaShowActivity from the shared static mediaTitle. It compares
 * the title case-insensitively against a fixed chain of titles, and the first match wins. Some
 * titles start work on a main-thread coroutine, some call the view model directly and a few do
 * nothing. Any title that matches none of them is passed with mediaPath to savePlace.
 */
package app.ui2

import android.os.Build
import androidx.lifecycle.lifecycleScope
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun filterDispatch(activity: MediaShowActivity) {
    if (MediaShowActivity.mediaTitle.equals("favourites", true)) {
        // This scope is created on the spot and is not tied to the activity lifecycle, so the
        // launched work is not cancelled when the activity is destroyed, unlike the Library branch
        // below.
        CoroutineScope(Dispatchers.Main).launch {
            activity.favouritesViewModel.observeFavourites(activity)
        }
    }
    else if (MediaShowActivity.mediaTitle.equals("videos", true)) {
        activity.mediaViewModel.clearMessages()
    }
    else if (MediaShowActivity.mediaTitle.equals("deleted", true)) {
        // cancelSync runs only on Android 11 (API 30) and later; on older versions this title does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.mediaViewModel.cancelSync()
        }
    }
    else if (MediaShowActivity.mediaTitle.equals("Library", true)) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.mediaViewModel.loadFavourites()
        }
    }
    // Recents has nothing to load here
    else if (MediaShowActivity.mediaTitle.equals("Recents", true)) {}
    else if (MediaShowActivity.mediaTitle.equals("place", true)) {
        // The !! throws NullPointerException if the intent has no place extra, so this title
        // requires it.
        val place = activity.intent.getStringExtra("place")!!
        activity.placeViewModel.addPlace(place)
    }
    else if (MediaShowActivity.mediaTitle.equals("landscape", true)) {
        activity.mediaViewModel.refreshPlaces()
    }
    else if (MediaShowActivity.mediaTitle.equals("square", true)) {
        activity.mediaViewModel.syncPlaces()
    }
    else if (MediaShowActivity.mediaTitle.equals("portrait", true)) {
        activity.mediaViewModel.exportPlaces()
    }
    else if (MediaShowActivity.mediaTitle.equals("below5Mb", true)) {
        activity.mediaViewModel.importPlaces()
    }
    else if (MediaShowActivity.mediaTitle.equals("between510Mb", true)) {
        activity.mediaViewModel.refreshFavourites()
    }
    else if (MediaShowActivity.mediaTitle.equals("above10Mb", true)) {
        activity.mediaViewModel.searchPlaces()
    }
    // search, memories and Featured load nothing here
    else if (MediaShowActivity.mediaTitle.equals("search", true)) {}
    else if (MediaShowActivity.mediaTitle.equals("memories", true)) {}
    else if (MediaShowActivity.mediaTitle.equals("Featured", true)) {}
    else {
        // Any title not matched above is treated as an album name and loaded with mediaPath.
        activity.mediaViewModel.savePlace(MediaShowActivity.mediaTitle, MediaShowActivity.mediaPath)
    }
}
