/*
 * Queries MediaStore for image and video rows on the primary external volume, newest first, and
 * keeps files of at least 5 MiB but under 10 MiB whose path still exists on disk. Each kept row
 * becomes a MediaFile with a content URI from the query URI and id, the size passed through
 * MediaScanner.formatSize, and a duration only for videos. The collected list is handed to g on
 * vm.placesStatus after the cursor work ends.
 */
package app.gallery.media

import android.content.ContentUris
import android.os.Build
import android.provider.MediaStore
import app.gallery.scan.MediaScanner
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile
import java.io.File

class MidSizeMediaLoader(private val vm: PlacesViewModel) {

    suspend fun load() {
        val midList = mutableListOf<MediaFile>()
        // Android 10 and later name the primary external volume, while earlier releases use
        // "external"; the resulting query URI also prefixes each row's content URI.
        val VOLUME_EXTERNAL = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            "external_primary"
        } else {
            "external"
        }
        val columns = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.DURATION,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.SIZE
        )

        val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?"
        val selectionArgs = arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(), MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString())
        val queryUri = MediaStore.Files.getContentUri(VOLUME_EXTERNAL)
        val sortOrder = "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
        val contentResolver = vm.repository.context.contentResolver
        val cursor = contentResolver.query(queryUri, columns, selection, selectionArgs, sortOrder)
        try {
            cursor?.use { cursor ->
                if (cursor.count > 0) {
                    while (cursor.moveToNext()) {
                        var type: String?
                        var dur: Long
                        val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                        val contentUri = ContentUris.withAppendedId(queryUri, id)
                        // A row with no file path is skipped, since the existence check needs a
                        // path.
                        val filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)) ?: continue
                        val modified = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED))
                        type = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE))
                        // A failed size read gives 0, which lies below the range tested below, so
                        // such a row is never kept.
                        val len = try {
                            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE))
                        } catch (ex: Exception) {
                            ex.message
                            0L
                        }

                        val nameFile = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))

                        val f = File(filePath)
                        // until excludes its upper end: 5,242,880 and 10,485,759 bytes match,
                        // while 5,242,879 and 10,485,760 do not.
                        if (len in (5 * 1024 * 1024) until (10 * 1024 * 1024) && f.exists()) {
                            val mediaFile = if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()) {
                                // Only video rows read DURATION; a throw from this or any
                                // unguarded read ends the loop through the outer catch, keeping
                                // rows added so far.
                                dur = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DURATION))
                                MediaFile(contentUri, id, filePath,type!!, nameFile, modified.toString(), dur, MediaScanner.formatSize(len), "")

                            } else {
                                MediaFile(contentUri, id, filePath,type!!, nameFile, modified.toString(), 0, MediaScanner.formatSize(len), "")
                            }
                            midList.add(mediaFile)
                        }


                    }
                }
            }
        } catch (e: Exception) {
            // read failures are ignored; whatever was collected is still posted
        } finally {
            cursor?.close()
        }

        // Posted after the finally block, so an empty list is still delivered when the cursor is
        // null, has no rows, or fails.
        vm.placesStatus.g(midList)


    }

}
