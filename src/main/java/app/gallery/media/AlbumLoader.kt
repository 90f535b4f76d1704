/*
 * Groups the image and video rows of the external MediaStore volume into albums, one per parent
 * folder, and counts the items in each. The MediaScanner extension makes one query sorted newest
 * first and fills parallel lists while scanning the rows. A second pass then builds one
 * MediaAlbumFile per folder. The view-model extension runs that load on its repository and posts
 * the list to importStatus.
 */
package app.gallery.media

import android.os.Build
import android.provider.MediaStore
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaAlbumFile
import app.gallery.scan.MediaScanner
import app.gallery.media.PlacesViewModel as MediaViewModel

/**
 * Because rows arrive newest first, the first file seen in each folder becomes that album's
 * thumbnail, so the thumbnail is the most recently added item there.
 */
suspend fun MediaScanner.loadAlbums(): List<MediaAlbumFile> {
        val albums = mutableListOf<MediaAlbumFile>()
        val albumBucketPaths = mutableListOf<String>()
        val albumBucketNames = mutableListOf<String>()
        val albumPaths = mutableListOf<String>()
        // Filled once per accepted row together with albumBucketNames, so index j describes the
        // same row in both lists.
        val albumStorageKey = mutableListOf<Long>()
        val albumMediaCounts = mutableListOf<String>()
        val albumSizes = mutableListOf<String>()
        val albumUnits = mutableListOf<Long>()

        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.DURATION,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Video.Media.DURATION,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )

        // Define what type of media to include in the query (photos = 1, videos = 3)
        val mediaType =
            MediaStore.Files.FileColumns.MEDIA_TYPE + " = ? OR " +
                    MediaStore.Files.FileColumns.MEDIA_TYPE + " = ?"
        val mediaTypeArgs = arrayOf(
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
        )

        // Selects the primary external volume on Android 10 and newer, and the combined external
        // volume before that.
        val queryUri = MediaStore.Files.getContentUri("external${if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) "_primary" else ""}")
        val mediaCursor = context.contentResolver.query(
            queryUri,
            projection,
            mediaType,
            mediaTypeArgs,
            MediaStore.MediaColumns.DATE_ADDED + " DESC"
        )

        try {
            mediaCursor.use { cursor ->
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        val bucketIds = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID))
                        // A row without a path (one not yet written) belongs to no folder.
                        val filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) ?: continue
                        val mediaTypeValue = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE))
                        val duration = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DURATION))

                        // Proceed only for photos and videos
                        if (mediaTypeValue == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString() ||
                            mediaTypeValue == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()) {

                            albumStorageKey.add(bucketIds)

                            // A null bucket name falls back to the device model name.
                            val bucketName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                                ?: Build.MODEL
                            albumBucketNames.add(bucketName)

                            // Keeps the path up to and including the last slash, e.g.
                            // /storage/emulated/0/DCIM/Camera/a.jpg gives
                            // /storage/emulated/0/DCIM/Camera/; a path with no slash gives an
                            // empty folder.
                            val albumFolder = filePath.substring(0, filePath.lastIndexOf("/") + 1)

                            // Add unique albums based on folder path
                            if (albumBucketPaths.contains(albumFolder).not()) {
                                // The four per-album lists grow together here, so one index i
                                // names the bucket name, thumbnail path, folder and bucket id of
                                // the same album.
                                albumPaths.add(bucketName)
                                albumSizes.add(filePath)
                                albumBucketPaths.add(albumFolder)
                                albumUnits.add(bucketIds)
                            }
                        }
                    }
                }

                // Calculate and add the number of media files to each album
                for (i in albumPaths.indices) {
                    albumPaths[i].toString()
                    albumMediaCounts.add("") // Placeholder for media count
                    var mediaCount = 0

                    // Counts the rows whose bucket name and bucket id both match this album,
                    // scanning all rows for every album. For example, rows a.jpg and b.jpg in
                    // Camera (id 10) and c.png in Pictures (id 20) yield counts 2 and 1.
                    for (j in albumBucketNames.indices) {
                        if (albumPaths[i] == albumBucketNames[j] && albumUnits[i] == albumStorageKey[j]) {
                            mediaCount++
                        }
                    }

                    // Update the media count for the current album
                    albumMediaCounts[i] = mediaCount.toString()

                    // Add album with media count and folder path to the list
                    albums.add(
                        MediaAlbumFile(
                            thumb = albumSizes[i],
                            bucket = albumPaths[i],
                            count = albumMediaCounts[i],
                            path = albumBucketPaths[i]
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // The exception is swallowed. Albums are only assembled after the scan loop, so a
            // failure while reading rows returns an empty list.
            e.message
        } finally {
            mediaCursor?.close()
        }
        albums.toString()
        return albums
    }

// Loads the albums and posts them to the album list
suspend fun MediaViewModel.loadAlbumList() {
        // The query runs in the calling coroutine's context, and its result replaces importStatus.
        importStatus.postValue(repository.loadAlbums())
    }
