/*
 * Queries the primary external image store for rows whose path contains Camera, newest added
 * first. It keeps rows whose file still exists and whose bucket name equals camera in any case,
 * then groups them by day of modification. One local list carries the rows from the cursor loop to
 * the grouping step, and the resulting day-to-images map is handed to messages.g.
 */
package app.gallery.media

import android.content.ContentUris
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import app.gallery.scan.MediaScanner
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

suspend fun PlacesViewModel.loadCameraFolders(){
    // On Android Q and later the primary external volume is named explicitly; older releases use
    // the single external images URI.
    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Images.Media.getContentUri(
            MediaStore.VOLUME_EXTERNAL_PRIMARY
        )
    } else {
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }
    val list = mutableListOf<MediaFile>()
    var cursor: Cursor? = null
    val projection = arrayOf(
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DATE_MODIFIED,
        MediaStore.Images.Media.SIZE,
        MediaStore.Images.Media.DISPLAY_NAME,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
    )
    val sortOrder = "DATE_ADDED DESC"
    // LIKE with %Camera% matches the text anywhere in the column: the relative folder path on Q
    // and later, the full file path before Q.
    cursor = repository.context.contentResolver
        .query(
            uri,
            projection,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                "${MediaStore.Images.Media.RELATIVE_PATH} like ? "
            } else {
                "${MediaStore.Images.Media.DATA} like ? "
            },
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                arrayOf("%Camera%")
            } else {
                arrayOf("%Camera%")
            }, sortOrder
        )
    try {
        cursor?.use { it ->
            if (it.count > 0) {
                while (it.moveToNext()) {
                    val id = it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                    val contentUri = ContentUris.withAppendedId(uri, id)
                    val path =
                        it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                    val date =
                        it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED))
                    var size: Long
                    // A size that cannot be read becomes 0, so the row is still listed instead of
                    // ending the scan.
                    try {
                        size = it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE))
                    } catch (e: Exception) {
                        e.message
                        size = 0L
                    }
                    val title =
                        it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))
                    val bucket =
                        it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))

                    if (File(path).exists()) {
                        // Example: an image in DCIM/Camera passes, while one in a bucket named
                        // CameraRoll matches the LIKE pattern but fails this case-insensitive
                        // equality and is skipped.
                        if (bucket.equals("camera", true)) {
                            list.add(
                                MediaFile(
                                    contentUri,
                                    id,
                                    path,
                                    "1",
                                    title, "$date", 0,
                                    MediaScanner.formatSize(size),""
                                )
                            )
                        }

                    }
                }
            }
        }
    } catch (e: Exception) {
        // A failed read keeps whatever was collected so far
    } finally {
        cursor?.close()
    }
    // Groups by day of modification and keeps only days with more than three images
    val cameraFolders = list
        .groupBy { SimpleDateFormat("dd-MMM-yyyy").format(Date(it.date.toLong() * 1000L)) }
        .filter { it.value.size > 3 }

    cameraFolders.size

    // The grouping above turns the stored seconds into milliseconds and formats them in the
    // default time zone, so images taken at 09:00 and 21:00 on one day share a key. A day with
    // three images is dropped and a day with four is kept.
    messages.g(cameraFolders)
}
