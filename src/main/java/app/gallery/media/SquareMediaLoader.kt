/*
 * Reads every image and video row from the external files table, newest added first, and keeps
 * rows whose height equals their width and whose file still exists. Each kept row is wrapped in a
 * MediaFile with its content URI, path, media type, title, modified seconds as text and formatted
 * size, plus a duration for type "3" rows and 0 otherwise. The list is handed to
 * favouritesStatus.g once, after the cursor has been closed.
 */
package app.gallery.media

import android.content.ContentUris
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import app.gallery.scan.MediaScanner
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile
import java.io.File

suspend fun PlacesViewModel.loadSquareMedia(){
    val list = mutableListOf<MediaFile>()
    var cursor: Cursor? = null
    // On Q and later the primary external volume is named; earlier releases query the "external"
    // volume.
    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    } else {
        MediaStore.Files.getContentUri("external")
    }
    val projection = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.MEDIA_TYPE,
        MediaStore.MediaColumns.DATE_ADDED,
        MediaStore.Video.Media.DURATION,
        MediaStore.MediaColumns.DATE_MODIFIED,
        MediaStore.MediaColumns.SIZE,
        MediaStore.Video.Media.HEIGHT,
        MediaStore.Video.Media.WIDTH
    )
    val sortOrder = MediaStore.MediaColumns.DATE_ADDED + " DESC"
    // The placeholders take the image and video type values from selectionArgs, in that order.
    val selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " = ? OR " +
            MediaStore.Files.FileColumns.MEDIA_TYPE + " = ?"
    val selectionArgs = arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
        MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString())
    cursor = repository.context.contentResolver
        .query(uri, projection, selection, selectionArgs, sortOrder)
    try {
        // A missing column makes getColumnIndexOrThrow throw, and the catch below ends the scan
        // while keeping rows already added.
        cursor?.use { it ->
            if (it.count > 0) {
                while (it.moveToNext()) {
                    val id = it.getLong(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                    val contentUri = ContentUris.withAppendedId(uri, id)
                    // A row with no stored path is skipped, so File(path) never receives null.
                    val path = it.getString(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)) ?: continue
                    val date =
                        it.getLong(it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED))
                    val type =
                        it.getString(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE))
                    var size: Long
                    try {
                        // A failed size read becomes 0 instead of dropping the row.
                        size = it.getLong(it.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE))
                    } catch (e: Exception) {
                        e.message
                        size = 0L
                    }
                    val title =
                        it.getString(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))
                    val height = it.getInt(it.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT))
                    val width = it.getInt(it.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH))
                    // Exact equality: 1080 x 1080 passes and 1080 x 1081 does not. Because the
                    // portrait loader requires height > width, no item can appear in both lists.
                    if (height == width) {
                        if (File(path).exists()) {
                            // Only rows whose type reads "3" have their duration read; the rest
                            // are stored with 0.
                            if (type.equals("3")) {
                                val duration =
                                    it.getLong(it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))
                                list.add(
                                    MediaFile(
                                        contentUri, id, path, type,
                                        title, "$date", duration, MediaScanner.formatSize(size),""
                                    )
                                )
                            } else {
                                list.add(
                                    MediaFile(
                                        contentUri, id, path, type,
                                        title, "$date", 0, MediaScanner.formatSize(size),""
                                    )
                                )
                            }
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
    favouritesStatus.g(list)
}
