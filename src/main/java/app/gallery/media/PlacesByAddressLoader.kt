/*
 * A suspending task runs a Room query for every Places row whose address equals address1 and
 * builds a PhotoItem per row. It then maps each PhotoItem to a MediaFileLocation and passes the
 * list to placeData.g. All rows are read inside try/finally, so the cursor and the pooled query
 * are released before the mapping loop starts. The mapping therefore works only on the fully read
 * list.
 */
package app.gallery.media

import androidx.room.RoomSQLiteQuery
import android.net.Uri
import app.media.PhotoItem
import app.media.PlaceDao
import com.google.android.gms.internal.play_billing.B_2
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFileLocation
import kotlinx.coroutines.CoroutineScope

class PlacesByAddressLoader(private val hold: PlaceViewModel, private val address1: String) : suspend (CoroutineScope) -> Unit
{

    override suspend fun invoke(scope: CoroutineScope) {
        val fileList = ArrayList<MediaFileLocation>()
        val dao = hold.holder.target as PlaceDao
        // The query is taken from Room's pool with room for one bind argument. bindString uses a
        // 1-based index, which matches the single placeholder.
        val query = RoomSQLiteQuery.acquire("select * from Places where address = ?", 1)
        query.bindString(1, address1)
        val database = dao.database
        database.b()
        val cursor = database.l(query, null)
        val items = try {
            // Column indexes are resolved once by name before iterating, so each row is then read
            // by position.
            val uriIndex = B_2.i(cursor, "uri")
            val idIndex = B_2.i(cursor, "id")
            val pathIndex = B_2.i(cursor, "path")
            val typeIndex = B_2.i(cursor, "type")
            val nameIndex = B_2.i(cursor, "name")
            val dateIndex = B_2.i(cursor, "date")
            val durationIndex = B_2.i(cursor, "duration")
            val sizeIndex = B_2.i(cursor, "size")
            val latitudeIndex = B_2.i(cursor, "latitude")
            val longitudeIndex = B_2.i(cursor, "longitude")
            val addressIndex = B_2.i(cursor, "address")
            val id1Index = B_2.i(cursor, "id1")
            // The list is sized from cursor.count so that it does not grow while rows are
            // appended.
            val list = ArrayList<PhotoItem>(cursor.count)
            while (cursor.moveToNext()) {
                val item = PhotoItem(
                    cursor.getString(uriIndex),
                    cursor.getLong(idIndex),
                    cursor.getString(pathIndex),
                    cursor.getString(typeIndex),
                    cursor.getString(nameIndex),
                    cursor.getString(dateIndex),
                    cursor.getLong(durationIndex),
                    cursor.getString(sizeIndex),
                    if (cursor.isNull(latitudeIndex)) null else cursor.getDouble(latitudeIndex),
                    if (cursor.isNull(longitudeIndex)) null else cursor.getDouble(longitudeIndex),
                    cursor.getString(addressIndex)
                )
                // index is not a constructor argument, so it is set after construction from the
                // id1 column.
                item.index = cursor.getInt(id1Index)
                list.add(item)
            }
            list
        } finally {
            // Runs even if reading a row throws, so the cursor is closed and query.release() is called
            // either way.
            cursor.close()
            query.release()
        }

        // Rows are converted in query order. An address with no matching rows still results in an
        // empty list being passed to placeData.g.
        for (item in items) {
            val uri = Uri.parse(item.uri)
            val id = item.id
            val path = item.path
            val type = item.mimeType
            val name = item.displayName
            val date = item.dateTaken
            val duration = item.lastModified
            val size = item.sizeLabel
            val latitude = item.latitude
            val longitude = item.longitude
            val address = item.address
            val fileLocation = MediaFileLocation(uri, id, path, type, name, date, duration, size, latitude, longitude, address)
            fileList.add(fileLocation)
        }

        hold.placeData.g(fileList)
    }
}
