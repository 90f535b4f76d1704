package app.gallery.media

import store.AppStore
import android.os.Build
import android.provider.MediaStore
import igallery.launcher.ios.photos.iphotogallery.gallery.model.DMYModel
import java.io.File

object DocumentDateLoader {


    suspend fun run(viewModel: PlacesViewModel) {
        val file = AppStore.documentDates
        val list = mutableListOf<DMYModel>()
        // VOLUME_EXTERNAL_PRIMARY exists only from Android Q, so older versions name the external
        // volume directly.
        val contentUri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            } else {
                MediaStore.Files.getContentUri("external")
            }
        val projection = arrayOf(MediaStore.Files.FileColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED)
        // The two placeholders are bound in order by selectionArgs, which limits the rows to
        // images or videos.
        val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? OR " +
                "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?"
        val selectionArgs = arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString())
        // Descending DATE_ADDED order decides which row wins a key, because the first row read for
        // a key is the one kept.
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
                        // A missing or unreadable column gives an empty path, which File reports
                        // as not existing, so that row is skipped below.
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
                        if (!dmyList.contains(dateModified.toDocumentDate()) && file.exists()) {
                            dmyList.add(dateModified.toDocumentDate())
                            list.add(DMYModel(dateModified.toDocumentDate(), path))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // An error ends the loop early, and the entries gathered before it are still published
            // below.
            e.message
        } finally {
            cursor?.close()
        }
        file.g(list)
    }
}
