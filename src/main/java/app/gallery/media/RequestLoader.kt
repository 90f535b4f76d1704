/*
 * Hands vm.repository.queryMediaLocations(request)'s result to g on vm.syncError.
 */
package app.gallery.media

class RequestLoader(
    private val vm: PlacesViewModel,
    private val request: PlaceViewModel
) {
    suspend fun load() {
        vm.syncError.g(vm.repository.queryMediaLocations(request))
    }
}
