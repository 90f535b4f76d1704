/*
 * Lists media files from the "external" files table, newest added first, keeping only rows whose
 * file exists and whose type column reads "3". The list is handed to searchStatus.g. Unlike the
 * other loaders, it uses the same volume on every Android release and writes the type values
 * straight into the selection text.
 */
package app.gallery.media

import android.content.ContentUris
import android.database.Cursor
import android.provider.MediaStore
import app.gallery.scan.MediaScanner
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile
import java.io.File

suspend fun PlacesViewModel.loadVideoMedia(){
    val list = mutableListOf<MediaFile>()
    var cursor: Cursor? = null
    val uri = MediaStore.Files.getContentUri("external")
    val projection = arrayOf(
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns._ID,
        MediaStore.MediaColumns.DATE_MODIFIED,
        MediaStore.Files.FileColumns.MEDIA_TYPE,
        MediaStore.Video.Media.DURATION,
        MediaStore.MediaColumns.SIZE,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
    )
    val sortOrder = "DATE_ADDED DESC"
    list.size
    // The selection admits both image and video rows, and selectionArgs stays null because the
    // values are already in the string; rows of the other type are dropped later by the type
    // check.
    val selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" +
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR " +
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=" +
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO

    val selectionArgs: Array<String>? = null
    cursor = repository.context.contentResolver
        .query(uri, projection, selection, selectionArgs, sortOrder)

    try {
        // An exception from getColumnIndexOrThrow or from a read ends the loop, and the rows
        // collected before it still reach searchStatus.g.
        cursor?.use { it ->
            if (it.count > 0) {
                while (it.moveToNext()) {
                    val id = it.getLong(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                    val contentUri = ContentUris.withAppendedId(uri, id)
                    // Rows with no stored path are skipped, so File(path) never sees null.
                    val path = it.getString(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)) ?: continue
                    val date =
                        it.getLong(it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED))
                    val type =
                        it.getString(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE))
                    var size: Long
                    // An unreadable size becomes 0 rather than aborting the scan.
                    try {
                        size = it.getLong(it.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE))
                    } catch (e: Exception) {
                        e.message
                        size = 0L
                    }
                    val title =
                        it.getString(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))

                    if (File(path).exists()) {
                        // Only type "3" rows are added, each with its duration read from the
                        // cursor; every other row is passed over without a MediaFile.
                        if (type.equals("3")) {
                            val duration =
                                it.getLong(it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))
                            list.add(
                                MediaFile(
                                    contentUri, id, path, type,
                                    title, "$date", duration, MediaScanner.formatSize(size),""
                                )
                            )
                        }

                    }
                }
            }
        }
    } catch (e: Exception) {
        e.message
    } finally {
        cursor?.close()
    }
    list.size
    searchStatus.g(list)
}
