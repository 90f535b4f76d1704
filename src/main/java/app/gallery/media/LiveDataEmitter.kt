/*
 * Fetches places from owner's repository and hands them to searchError.g.
 */
package app.gallery.media

public suspend fun emitLiveData(owner: PlacesViewModel) {
    val liveData = owner.searchError
    val places = owner.repository.getPlaces()
    liveData.g(places)
}
