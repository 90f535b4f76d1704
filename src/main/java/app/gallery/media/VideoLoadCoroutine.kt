/*
 * Lists every video from the MediaStore video table, newest added first, as MediaVideoFile objects
 * and passes them to g on viewModel.searchResults. Each row's columns are read one by one, and a
 * failed read falls back to an empty string or 0 rather than dropping the row. A row is kept only
 * when its path exists on disk, so the published list can be shorter than the cursor. Rows read
 * before any query error are still published.
 */
package app.gallery.media

import android.os.Build
import android.provider.MediaStore
import android.content.ContentUris
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaVideoFile
import java.io.File
import app.gallery.scan.MediaScanner.Companion.formatSize

object VideoLoadCoroutine {

    suspend fun run(viewModel: PlacesViewModel) {
        val vidList = mutableListOf<MediaVideoFile>()
        // From Android Q the primary external volume is addressed by name, while older versions
        // use the fixed external video URI.
        val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        val videoProjection = arrayOf(
            MediaStore.Video.Media.TITLE,  //Video Title
            MediaStore.Video.Media.DATA, //File Absolute Path
            MediaStore.Video.Media._ID, //Video ID
            MediaStore.Video.Media.DATE_MODIFIED, //Video Date Modification
            MediaStore.Video.Media.DURATION, //Video Length
            MediaStore.Video.Media.SIZE, //Video File Size
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,  //Video Folder Name
            MediaStore.Video.Media.BUCKET_ID,
        )
        // With no selection all video rows are read, and the raw sort string sets the order of
        // vidList.
        val cursor =
            viewModel.repository.context.contentResolver.query(
                contentUri,
                videoProjection,
                null,
                null,
                "DATE_ADDED DESC"
            )

        try {
            cursor?.use {
                if (cursor.count > 0) {
                    while (cursor.moveToNext()) {
                        // A missing title becomes an empty string, the same fallback used for path
                        // and name.
                        val title =
                            try {
                                cursor.getString(
                                    cursor.getColumnIndexOrThrow(
                                        MediaStore.Video.Media.TITLE
                                    )
                                )
                            } catch (e: Exception) {
                                ""
                            }
                        // On failure the id is 0, and the URI built from it ends in 0.
                        val fileId =
                            try {
                                cursor.getLong(
                                    cursor.getColumnIndexOrThrow(
                                        MediaStore.Video.Media._ID
                                    )
                                )
                            } catch (e: Exception) {
                                0L
                            }
                        // Appending the row id to the collection URI gives a per-video content
                        // URI, so id 12 gives a URI ending in /12.
                        val path_uri = ContentUris.withAppendedId(contentUri, fileId)
                        val path =
                            try {
                                cursor.getString(
                                    cursor.getColumnIndexOrThrow(
                                        MediaStore.Video.Media.DATA
                                    )
                                )
                            } catch (e: Exception) {
                                ""
                            }
                        val dateModified =
                            try {
                                cursor.getLong(
                                    cursor.getColumnIndexOrThrow(
                                        MediaStore.Video.Media.DATE_MODIFIED
                                    )
                                )
                            } catch (e: Exception) {
                                0L
                            }
                        // A failed size read becomes 0 before it reaches formatSize.
                        val size =
                            try {
                                cursor.getLong(
                                    cursor.getColumnIndexOrThrow(
                                        MediaStore.Video.Media.SIZE
                                    )
                                )
                            } catch (e: Exception) {
                                e.message
                                0L
                            }
                        // DURATION is in milliseconds and is stored unconverted, with 0 used when
                        // the column cannot be read.
                        val duration =
                            try {
                                cursor.getLong(
                                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                                )
                            } catch (e: Exception) {
                                0L
                            }
                        val name =
                            try {
                                cursor.getString(
                                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                                )
                            } catch (e: Exception) {
                                ""
                            }

                        // The date field holds the DATE_MODIFIED seconds as plain text, such as
                        // "1234" for 1234, and the size is already formatted for display.
                        val media = MediaVideoFile(
                            uri = path_uri,
                            id = fileId,
                            title = title,
                            path = path,
                            name = name,
                            date = dateModified.toString(),
                            duration = duration,
                            size = formatSize(size)
                        )
                        // Rows with an empty or stale path fail this check and are dropped.
                        val file = File(path)
                        if (file.exists())
                            vidList.add(media)
                    }
                }
            }
        } catch (e: Exception) {
            // Query failures keep whatever was read so far
        } finally {
            cursor?.close()
        }
        // vidList keeps the cursor's order, so the most recently added video comes first.
        viewModel.searchResults.g(vidList)
    }
}
