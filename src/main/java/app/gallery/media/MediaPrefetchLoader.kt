package app.gallery.media

import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile
import app.gallery.scan.MediaScanner
import app.gallery.media.PlacesViewModel as MediaViewModel
import store.AppStore

/**
 * Reads every image and video, newest first, and queues a Glide disk-cache preload for each file
 * path as it goes. Each column read falls back to a default instead of throwing, so one odd row
 * does not end the scan.
 */
suspend fun MediaScanner.prefetchMedia(): List<MediaFile> {
        val mediaList = mutableListOf<MediaFile>()

        // Define the columns to fetch for each media item
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.DURATION,
            MediaStore.MediaColumns.SIZE,
        )

        // Specify the type of media (image or video)
        val mediaTypeSelection = "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? OR " +
                "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?"
        val mediaTypeArgs = arrayOf(
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
        )

        // Get the external content URI based on the Android version
        val contentUri: Uri = MediaStore.Files.getContentUri("external${if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) "_primary" else ""}")

        // Sort the media by date added, in descending order (newest first)
        val sortOrder = "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"

        // Query the MediaStore and fetch the media items
        val mediaCursor = context.contentResolver.query(contentUri, projection, mediaTypeSelection, mediaTypeArgs, sortOrder)
        try {
            // An exception that escapes the per-column fallbacks, such as from the DURATION read,
            // ends the loop. Items gathered so far are still returned.
            mediaCursor?.use { cursor ->

                while (cursor.moveToNext()) {
                    // Retrieve media details (ID, path, type, etc.)
                    val mediaId = try {
                        // A missing _ID column gives -1 and a failed read gives 0; either way the
                        // row still produces an item.
                        cursor.getColumnIndex(MediaStore.MediaColumns._ID).let { if (it != -1) cursor.getLong(it) else -1L }
                    } catch (e: Exception) {
                        0L
                    }
                    // This is assigned inside the DATA lookup before the column is checked, so it
                    // is set even when DATA is missing. The non-null assertions below rely on
                    // this.
                    var mediaUri: Uri? = null
                    val data: String = try {
                        cursor.getColumnIndex(MediaStore.MediaColumns.DATA).let {
                            // Build the URI for the media item
                            mediaUri = Uri.withAppendedPath(contentUri, mediaId.toString())
                            // A missing DATA column leaves an empty path, and that empty path is
                            // also what gets preloaded.
                            if (it != -1) cursor.getString(it) else ""
                        }
                    } catch (e: Exception) {
                        ""
                    }
                    val title: String = try {
                        cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME).let { if (it != -1) cursor.getString(it) else "" }
                    } catch (e: Exception) {
                        ""
                    }
                    val type: String = try {
                        // A missing or unreadable type becomes "0". That matches no video check,
                        // so the item is built through the image branch.
                        cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE).let { if (it != -1) cursor.getString(it) else "0" }
                    } catch (e: Exception) {
                        "0"
                    }
                    val dateAdded = try {
                        // DATE_ADDED, in seconds since the epoch, is what fills dateModified for
                        // these items.
                        cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED).let { if (it != -1) cursor.getLong(it) else -1L }
                    } catch (e: Exception) {
                        0L
                    }

                    // Preload the media into the Glide cache
                    (Glide.with(context).load(data).diskCacheStrategy(DiskCacheStrategy.ALL)).preload()

                    // Create a MediaFile object for each media item
                    val mediaFile = if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()) {
                        // For videos, also fetch the duration
                        MediaFile(
                            uri = mediaUri!!,
                            id = mediaId,
                            path = data,
                            type = type,
                            name = title,
                            date = dateAdded.toString(),
                            duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DURATION)),
                            size = MediaScanner.formatSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE))),
                            formattedDate = "" // Placeholder for resolution
                        )
                    } else {
                        // For images, set duration to zero
                        MediaFile(
                            uri = mediaUri!!,
                            id = mediaId,
                            path = data,
                            type = type,
                            name = title,
                            date = dateAdded.toString(),
                            duration = 0,
                            size = MediaScanner.formatSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE))),
                            formattedDate = "" // Placeholder for resolution
                        )
                    }
                    // Add the media file to the list
                    mediaList.add(mediaFile)
                }
            }
            mediaList.size
        } catch (e: Exception) {
            // Failures while reading keep the items collected so far
        } finally {
            mediaCursor?.close()
        }
        return mediaList
    }

// Prefetches the media and posts it to the shared media list
suspend fun MediaViewModel.prefetchMediaList() {
        // postValue works from any thread; the new list replaces the shared AppStore value rather
        // than merging into it.
        AppStore.mediaList.postValue(repository.prefetchMedia())
    }
