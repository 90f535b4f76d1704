/*
 * Starts the gallery's background loading. Two independent IO jobs run on new CoroutineScopes: one
 * for camera folders and one for RequestLoader. Then places import, favourites refresh and place
 * search run in the caller's coroutine. Last, two IO jobs start in the secondary view model's
 * viewModelScope. The list-size job shares a counter with MultiStepCallback, which runs when that
 * job ends.
 */
package app.gallery.ui

import androidx.lifecycle.viewModelScope
import app.ui2.MultiStepCallback
import app.gallery.media.MediaFileLocationLoader
import app.gallery.media.RequestLoader
import app.gallery.media.loadCameraFolders
import app.gallery.media.updateListSize
import kotlin.jvm.internal.Ref.IntRef as CountHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun runInitSequence(galleryFragment: GalleryFragment) {
    val primaryViewModel = galleryFragment.getPrimaryViewModel()
    // This scope is not tied to any lifecycle. The job is neither awaited nor cancelled with the
    // fragment, so it may still be running after this function returns.
    CoroutineScope(Dispatchers.IO).launch { primaryViewModel.loadCameraFolders() }

    val loaderViewModel = galleryFragment.getPrimaryViewModel()
    val loaderYearsViewModel = galleryFragment.getSecondaryViewModel()
    CoroutineScope(Dispatchers.IO).launch { RequestLoader(loaderViewModel, loaderYearsViewModel).load() }

    primaryViewModel.importPlaces()
    primaryViewModel.refreshFavourites()
    primaryViewModel.searchPlaces()

    val yearsViewModel = galleryFragment.getSecondaryViewModel()
    yearsViewModel.viewModelScope.launch(Dispatchers.IO) {
        MediaFileLocationLoader(yearsViewModel).invoke(this)
    }

    // updateListSize and the completion callback share this counter. invokeOnCompletion also fires
    // on failure or cancellation, for example when the ViewModel is cleared, so the callback may
    // see a partly updated count.
    val count = CountHolder()
    yearsViewModel.viewModelScope.launch(Dispatchers.IO) {
        updateListSize(count, yearsViewModel)
    }.invokeOnCompletion(MultiStepCallback(yearsViewModel, 3, count) as (Throwable?) -> Unit)
}
