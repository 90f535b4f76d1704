/*
 * Queries MediaStore for image and video rows on the primary external volume, newest first, and
 * keeps only files under 5 MiB whose path still exists on disk. Each kept row becomes a MediaFile
 * with its content URI, id, path, type text, name, modified time as text, a duration for videos
 * only, and the size passed through MediaScanner.formatSize. The rows are gathered in one local
 * list, which is handed to g on vm.placesData only after the cursor work has ended.
 */
package app.gallery.media

import android.os.Build
import android.provider.MediaStore
import app.gallery.scan.MediaScanner
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile
import java.io.File

class AllMediaLoader(private val vm: PlacesViewModel) {

    suspend fun load() {
        val allDIR = mutableListOf<MediaFile>()
        // Android 10 (Q) and later query the primary external volume by name, while older releases
        // use "external"; the same choice is repeated per row to build each file URI.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Files.getContentUri("external_primary")
        } else {
            MediaStore.Files.getContentUri("external")
        }

        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.DURATION,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.SIZE
        )

        // The two placeholders are bound to the image and video type codes, so rows of any other
        // media type never come back.
        val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?"
        val selectionArgs = arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(), MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString())
        val sortOrder = "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
        val contentResolver = vm.repository.context.contentResolver

        val cursor = contentResolver.query(
            uri,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )

        try {
            cursor?.use { c ->
                if (c.count > 0) {
                    while (c.moveToNext()) {
                        // These per-column fallbacks keep one bad column from ending the loop; a
                        // failed id read becomes 0, which gives a content URI ending in 0.
                        val id = try {
                            c.getLong(c.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                        } catch (ex: Exception) {
                            0L
                        }
                        val file_uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            MediaStore.Files.getContentUri("external_primary", id)
                        } else {
                            MediaStore.Files.getContentUri("external", id)
                        }
                        val file_path = try {
                            c.getString(c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                        } catch (ex: Exception) {
                            ""
                        }
                        val file_date = try {
                            c.getLong(c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED))
                        } catch (ex: Exception) {
                            0L
                        }
                        var file_type = try {
                            c.getString(c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE))
                        } catch (ex: Exception) {
                            ""
                        }
                        // A failed size read gives 0, which passes the under-5 MiB test below, so
                        // such a row is still kept if its path exists.
                        val fileSize = try {
                            c.getLong(c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE))
                        } catch (ex: Exception) {
                            ex.message
                            0L
                        }

                        val name = try {
                            c.getString(c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))
                        } catch (ex: Exception) {
                            ""
                        }


                        val f = File(file_path)
                        // 5 * 1024 * 1024 is 5,242,880 bytes and the test is strict: a
                        // 5,242,879-byte file is kept, a 5,242,880-byte one is not; f.exists()
                        // drops index rows whose file is gone.
                        if (fileSize < 5 * 1024 * 1024 && f.exists()) {
                            // MEDIA_TYPE is read as text, so it is matched against the text form
                            // of MEDIA_TYPE_VIDEO; images take the else branch with duration 0.
                            val dir = if (file_type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()) {
                                // This read has no fallback of its own; if it throws, the outer
                                // catch ends the whole loop and only rows added before it are
                                // kept.
                                val duration = c.getLong(c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DURATION))

                                MediaFile(file_uri, id, file_path,file_type, name, file_date.toString(), duration, MediaScanner.formatSize(fileSize), "")

                            } else {
                                MediaFile(file_uri, id, file_path,file_type, name, file_date.toString(), 0, MediaScanner.formatSize(fileSize), "")
                            }
                            allDIR.add(dir)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // read failures are ignored; whatever was collected is still posted
        } finally {
            cursor?.close()
        }

        allDIR.size
        // Runs after the finally block, so the list is posted even when the query gave null, no
        // rows, or failed midway, still in newest-first order.
        vm.placesData.g(allDIR)

    }

}
