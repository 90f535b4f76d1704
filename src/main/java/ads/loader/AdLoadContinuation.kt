/*
 * Runs the library loads in a fixed order inside the coroutine that PermissionObserver launches:
 * favourites first, then the media store scan, then the date and secondary document loaders. All
 * of them work on the observer's view model.
 */
package ads.loader

import app.gallery.media.DocumentDateLoader
import app.gallery.media.SecondaryDocumentLoader
import app.gallery.media.scanMediaStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The loads PermissionObserver starts once the media permissions are granted: every photo and
 * video of the device, and the day, month and year lists of the library.
 */
class AdLoadContinuation(private val observer: PermissionObserver, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = observer.viewModel
        // The steps run one after another, so an exception in one step skips every step after it.
        viewModel.loadFavourites()
        scanMediaStore(viewModel)
        DocumentDateLoader.run(viewModel)
        SecondaryDocumentLoader.run(viewModel)
    }
}
