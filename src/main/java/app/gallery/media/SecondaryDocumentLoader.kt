/*
 * Reads every image and video row from the MediaStore files table, newest added first, and maps
 * each DATE_MODIFIED value to a key with toSecondaryDocumentDate. For each key, the first row
 * whose file exists yields a DMYModel of that key and its path, and dmyList holds the keys already
 * used so that repeats are skipped. The list, empty if nothing matched, goes to g on
 * AppStore.secondaryDocumentDates.
 */
package app.gallery.media

import store.AppStore
import android.os.Build
import android.provider.MediaStore
import igallery.launcher.ios.photos.iphotogallery.gallery.model.DMYModel
import java.io.File

object SecondaryDocumentLoader {

    suspend fun run(viewModel: PlacesViewModel) {
        val file = AppStore.secondaryDocumentDates
        val list = mutableListOf<DMYModel>()
        // The primary volume constant is not available before Android Q, so older versions name
        // the external volume directly.
        val contentUri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            } else {
                MediaStore.Files.getContentUri("external")
            }
        val projection = arrayOf(MediaStore.Files.FileColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED)
        val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? OR " +
                "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?"
        // These are bound in order to the two placeholders and restrict the rows to images and
        // videos.
        val selectionArgs = arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString())
        val sortOrder = "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
        val cursor =
            viewModel.repository.context.contentResolver.query(
                contentUri,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )

        try {
            cursor?.use {
                val dmyList = mutableListOf<String>()
                if (cursor.count > 0) {
                    while (cursor.moveToNext()) {
                        // An unreadable path becomes empty, and an empty path never exists, so
                        // that row adds nothing.
                        val path =
                            try {
                                cursor.getString(
                                    cursor.getColumnIndexOrThrow(
                                        MediaStore.Files.FileColumns.DATA
                                    )
                                )
                            } catch (e: Exception) {
                                ""
                            }
                        // Rows whose time cannot be read all land on the key produced for 0.
                        val dateModified =
                            try {
                                cursor.getLong(
                                    cursor.getColumnIndexOrThrow(
                                        MediaStore.MediaColumns.DATE_MODIFIED
                                    )
                                )
                            } catch (e: Exception) {
                                0L
                            }
                        val file = File(path)
                        // One entry per date, taking the newest existing file
                        if (!dmyList.contains(dateModified.toSecondaryDocumentDate()) && file.exists()) {
                            // For example, if rows A and B map to the same key, A is read first
                            // because it was added later, so A is stored and B fails the check.
                            dmyList.add(dateModified.toSecondaryDocumentDate())
                            list.add(DMYModel(dateModified.toSecondaryDocumentDate(), path))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // An error ends the scan, and the keys gathered before it are still published.
            e.message
        } finally {
            cursor?.close()
        }
        file.g(list)
    }
}
