/*
 * A suspending task loads places from the view model's holder and converts each PhotoItem, in
 * order, into a MediaFileLocation. It then passes the finished list to placeStatus.g.
 */
package app.gallery.media

import android.net.Uri
import app.media.PhotoItem
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFileLocation
import kotlinx.coroutines.CoroutineScope

class MediaFileLocationLoader(private val hold: PlaceViewModel) : suspend (CoroutineScope) -> Unit
{

    override suspend fun invoke(scope: CoroutineScope) {
        val fileList = ArrayList<MediaFileLocation>()
        // The cast takes for granted that every element is a PhotoItem. An element of another type
        // only fails when the loop reads it.
        val places = hold.holder.loadPlaces() as List<PhotoItem>
        val size = places.size

        for (index in 0..<size) {
            val p = places[index]
            fileList.add(
                MediaFileLocation(
                    Uri.parse(p.uri), p.id,
                    p.path, p.mimeType,
                    p.displayName, p.dateTaken,
                    p.lastModified, p.sizeLabel,
                    p.latitude, p.longitude,
                    p.address
                )
            )
        }

        // This is called once, after the loop, so only the complete list is delivered, even when
        // it is empty.
        hold.placeStatus.g(fileList)
    }
}
