/*
 * Finds duplicate images by reading every row of the MediaStore images table, newest added first,
 * and building a MediaImageFile for each row. Each image whose file exists is filed in
 * duplicateMap under the string that viewModel.repository.hashFile returns for its path. Only
 * groups holding two or more images are then copied into duplicateFilesMap, which is passed to g
 * on viewModel.syncStatus. A query error stops the scan, but the groups built up to that point are
 * still filtered and published.
 */
package app.gallery.media

import android.os.Build
import android.provider.MediaStore
import android.content.ContentUris
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaImageFile
import java.io.File
import app.gallery.scan.MediaScanner.Companion.formatSize

object ImageGroupLoader {

    suspend fun run(viewModel: PlacesViewModel) {
        val duplicateMap = mutableMapOf<String, MutableList<MediaImageFile>>()
        // From Android Q the primary external volume is named explicitly, while earlier versions
        // use the fixed external images URI.
        val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        contentUri.toString()
        val imageProjection = arrayOf(
            MediaStore.Images.Media.DATA, //File Absolute Path
            MediaStore.Images.Media._ID, //Image ID
            MediaStore.Images.Media.DATE_MODIFIED, //Image Date Modification
            MediaStore.Images.Media.SIZE, //Image File Size
            MediaStore.Images.ImageColumns.DISPLAY_NAME
        )
        // With no selection every image row is read, and the sort string also sets the order of
        // the members inside each group, newest added first.
        val cursor =
            viewModel.repository.context.contentResolver.query(
                contentUri,
                imageProjection,
                null,
                null,
                "DATE_ADDED DESC"
            )

        try {
            cursor?.use {
                if (cursor.count > 0) {
                    while (cursor.moveToNext()) {
                        // A failed read yields id 0, so the row's URI is still built but ends in
                        // 0.
                        val id =
                            try {
                                cursor.getLong(
                                    cursor.getColumnIndexOrThrow(
                                        MediaStore.Images.Media._ID
                                    )
                                )
                            } catch (e: Exception) {
                                0L
                            }
                        // The content URI is the images collection with the row id appended, so id
                        // 57 gives a URI ending in /57.
                        val path_uri = ContentUris.withAppendedId(contentUri, id)
                        val path =
                            try {
                                cursor.getString(
                                    cursor.getColumnIndexOrThrow(
                                        MediaStore.Images.Media.DATA
                                    )
                                )
                            } catch (e: Exception) {
                                ""
                            }
                        val dateModified =
                            try {
                                cursor.getLong(
                                    cursor.getColumnIndexOrThrow(
                                        MediaStore.Images.Media.DATE_MODIFIED
                                    )
                                )
                            } catch (e: Exception) {
                                0L
                            }
                        val size =
                            try {
                                cursor.getLong(
                                    cursor.getColumnIndexOrThrow(
                                        MediaStore.Images.Media.SIZE
                                    )
                                )
                            } catch (e: Exception) {
                                e.message
                                0L
                            }
                        val name =
                            try {
                                cursor.getString(
                                    cursor.getColumnIndexOrThrow(
                                        MediaStore.Images.ImageColumns.DISPLAY_NAME
                                    )
                                )
                            } catch (e: Exception) {
                                ""
                            }
                        // The date is the raw DATE_MODIFIED seconds as text, so a value of 1234
                        // becomes "1234", and formatSize converts the size before the existence
                        // check.
                        val media = MediaImageFile(
                            uri = path_uri,
                            id = id,
                            path = path,
                            name = name,
                            date = dateModified.toString(),
                            size = formatSize(size)
                        )
                        val file = File(path)
                        // Only files present on disk are hashed, so rows with an empty or stale
                        // path never enter a group.
                        if (file.exists()) {
                            val hash = viewModel.repository.hashFile(path)
                            // getOrPut creates the group for the first file with a given hash, and
                            // later matches append to it.
                            val existing = duplicateMap.getOrPut(hash) { mutableListOf() }
                            existing.add(media)
                        }

                    }
                }
            }
        } catch (e: Exception) {
            e.message
        } finally {
            cursor?.close()
        }

        // Only groups holding more than one image are duplicates
        val duplicateFilesMap = mutableMapOf<String, MutableList<MediaImageFile>>()
        // For example, if files a and b hash to X and file c hashes to Y, the map holds X to [a,
        // b] and Y to [c], and only X is kept.
        duplicateMap.forEach { (t, u) ->
            if (u.size > 1)
                duplicateFilesMap[t] = u
        }
        viewModel.syncStatus.g(duplicateFilesMap)

    }
}
