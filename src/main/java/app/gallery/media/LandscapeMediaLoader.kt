/*
 * Lists the images and videos on the external MediaStore volume whose stored width exceeds their
 * height and whose file still exists, newest first. The MediaScanner extension queries once and
 * reads each row's id, path, modified date, type, name, size and dimensions. Each kept row becomes
 * a MediaFile with a content URI and a formatted size. The view-model extension posts that list to
 * favouritesData.
 */
package app.gallery.media

import android.content.ContentUris
import android.os.Build
import android.provider.MediaStore
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile
import java.io.File
import app.gallery.scan.MediaScanner
import app.gallery.media.PlacesViewModel as MediaViewModel

suspend fun MediaScanner.loadLandscapeMedia(): List<MediaFile> {

        val landscapeMedia = mutableListOf<MediaFile>()

        val mediaColumns = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.DURATION,
            MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.WIDTH
        )

        val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? OR " +
                "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?"
        val selectionArgs = arrayOf(
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
        )

        val queryUri = MediaStore.Files.getContentUri("external${if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) "_primary" else ""}")

        // Query the external media store
        val mediaCursor = context.contentResolver.query(
            queryUri,
            mediaColumns,
            selection,
            selectionArgs,
            MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
        )

        try {
            // A null cursor skips the block, so the method returns an empty list.
            mediaCursor?.use { cursor ->

                while (cursor.moveToNext()) {

                    val mediaId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                    // Appends the row id to the files URI the query used, giving a per-item
                    // content URI.
                    val contentUri = ContentUris.withAppendedId(queryUri, mediaId)

                    // Rows with no file path are skipped, since the existence check below needs
                    // one.
                    val filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) ?: continue
                    // DATE_MODIFIED is in seconds since the epoch and is stored as text in date;
                    // DATE_ADDED only drives the sort.
                    val dateModified = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED))
                    val mediaType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE))

                    // If the size column cannot be read, size falls back to 0 rather than dropping
                    // the row.
                    val size: Long = try {
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE))
                    }catch (e:Exception){
                        e.message
                        0.toLong()
                    }

                    val displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME))
                    val height = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT))
                    val width = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH))

                    // Keeps strictly landscape items: 1920 wide by 1080 high passes, while a 1080
                    // by 1080 square or a portrait item is left out. The file check touches
                    // storage for every wide row.
                    if (height < width && File(filePath).exists()) {
                        // Create MediaFile for landscape media
                        val mediaFile = if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()) {
                            // Only videos read DURATION, which MediaStore gives in milliseconds.
                            MediaFile(
                                uri = contentUri,
                                id = mediaId,
                                path = filePath,
                                type = mediaType,
                                name = displayName,
                                date = dateModified.toString(),
                                duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DURATION)),
                                size = MediaScanner.formatSize(size),
                                formattedDate = ""
                            )
                        } else {
                            // Images get a zero duration; formattedDate is left empty for both
                            // kinds.
                            MediaFile(
                                uri = contentUri,
                                id = mediaId,
                                path = filePath,
                                type = mediaType,
                                name = displayName,
                                date = dateModified.toString(),
                                duration = 0,
                                size = MediaScanner.formatSize(size),
                                formattedDate = ""
                            )
                        }
                        landscapeMedia.add(mediaFile)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception ends the scan and is swallowed, so the items added before it are still
            // returned.
            e.message
        } finally {
            mediaCursor?.close()
        }

        return landscapeMedia
    }

// Loads the landscape media and posts it to the landscape media list
suspend fun MediaViewModel.loadLandscapeMediaList() {
        // The query runs in the calling coroutine's context, and its result is posted to
        // favouritesData.
        favouritesData.postValue(repository.loadLandscapeMedia())
    }
