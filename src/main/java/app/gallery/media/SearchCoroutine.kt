/*
 * Runs repository.queryMediaFiles with the query and path on the IO dispatcher, then hands its
 * result to g on viewModel.exportStatus back in the calling context.
 */
package app.gallery.media

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SearchCoroutine {

    suspend fun run(viewModel: PlacesViewModel, query: String, path: String) {
        val liveData = viewModel.exportStatus
        val repository = viewModel.repository
        val result = withContext(Dispatchers.IO) {
            repository.queryMediaFiles(query, path)
        }
        liveData.g(result)
    }
}
