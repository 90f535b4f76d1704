/*
 * Reads the device media store and turns its rows into the app's media models. The companion holds
 * pure helpers: a cursor test that picks rows by bucket name and folder, reverse geocoding of
 * coordinates into a short address, MD5 hashing of a stream and decimal size formatting. Each
 * instance method runs one query through the application context's content resolver, walks the
 * cursor row by row and builds a MediaFile or MediaFileLocation list. queryMediaLocations also
 * reads coordinates per item, geocodes them and stores new items through the PlaceViewModel it is
 * given. The methods share no state besides that context.
 */
package app.gallery.scan

import android.app.Application
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import app.gallery.media.PlaceViewModel
import app.media.PhotoItem
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFileLocation
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaScanner(application: Application) {

    /**
     * The application kept as a Context. queryMediaLocations casts it back to Application for
     * reverseGeocode, which works because the constructor always receives an Application.
     */
    val context: Context = application

    companion object {

        /**
         * True when the row's bucket name equals label, or when the bucket name is null and label
         * equals Build.MODEL. In either case the row's folder from getDirectoryName must also
         * equal previousFolderName exactly. For example, a row with DATA
         * "/sdcard/DCIM/Camera/a.jpg" matches only "/sdcard/DCIM/Camera/", with the trailing
         * slash. A null DATA gives a null folder, which matches only a null previousFolderName.
         */
        fun Cursor.matchesAlbum(label: String?, previousFolderName: String?): Boolean {
            val value: String? = getString(getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME))
            val directory = getDirectoryName()
            return !(value != label && (value != null || label != Build.MODEL)) && previousFolderName == directory
        }

        /**
         * Keeps DATA up to and including its last slash. A path with no slash gives "", and a null
         * DATA gives null.
         */
        private fun Cursor.getDirectoryName(): String? =
            getString(getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))?.let { path ->
                val lastSlash = path.lastIndexOf('/')
                if (lastSlash >= 0) {
                    path.substring(0, lastSlash + 1)
                } else {
                    ""
                }
            }

        /**
         * Builds the address from the first result Geocoder returns for the point, looking it up
         * twice, once for subLocality and once for locality. Each lookup turns only an IOException
         * into "unknown". Any other failure, such as a null or empty result list, is thrown to the
         * caller.
         */
        fun reverseGeocode(latitude: Double, longitude: Double, application: Application): String {
            val geocoder = Geocoder(application, java.util.Locale.getDefault())

            val address1 = try {
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                addresses!!.get(0).subLocality
            } catch (e: IOException) {
                e.printStackTrace()
                "unknown"
            }

            val address2 = try {
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                addresses!!.get(0).locality
            } catch (e: IOException) {
                e.printStackTrace()
                "unknown"
            }

            // The two parts are joined by a space and then a comma, so two IOException failures
            // give "unknown ,unknown".
            return "$address1 ,$address2"
        }

        /**
         * Streams the input through MD5 in 8 KiB chunks and closes it. The result is 32 lowercase
         * hex characters, two per digest byte. A null stream is never read, so the result is then
         * the digest of zero bytes.
         */
        private fun md5Hex(inputStream: java.io.InputStream?): String {
            val digest = java.security.MessageDigest.getInstance("MD5")
            val buffer = ByteArray(8 * 1024)
            var read: Int
            inputStream?.use { input ->
                while (input.read(buffer).also { read = it } != -1) {
                    digest.update(buffer, 0, read)
                }
            }
            return digest.digest().joinToString("") { "%02x".format(it) }
        }

        /**
         * Formats a byte count with decimal (1000-based) units and one decimal place, using the
         * default locale for the number. Values from -999 to 999 print as whole bytes, so 512
         * gives "512 B".
         */
        fun formatSize(bytes: Long): String {
            val unit = 1000
            if (bytes in -unit + 1..<unit) return "$bytes B"

            var current = bytes
            var step = 0

            // Scale down until the value stays below 999.95 of the next unit, so it never prints as "1000.0"
            while (current <= -999_950L || current >= 999_950L) {
                // Integer division drops the remainder. For example, 1_234_567 becomes 1234 after
                // one step and prints "1.2 MB".
                current /= unit
                step++
            }

            // The printed value is current divided by 1000, so step 0 means kB. For example, 1500
            // never enters the loop and prints "1.5 kB", while 999_950 steps once to 999 and
            // prints "1.0 MB".
            return String.format("%.1f %cB", current / 1_000.0, "kMGTPE"[step])
        }
    }

    fun hashFile(path: String): String {
        try {
            // The !! turns a null stream into an exception, so the second attempt runs instead of
            // hashing nothing.
            val inputStream = context.contentResolver.openInputStream(
                androidx.core.content.FileProvider.getUriForFile(
                    context,
                    context.packageName +  ".provider",
                    java.io.File(path)
                )
            )!!
            return md5Hex(inputStream)
        } catch (_: Exception) {}

        try {
            // Here a null stream is not rejected, so it yields the digest of zero bytes rather
            // than "".
            val inputStream = context.contentResolver.openInputStream(Uri.parse("file://$path"))
            return md5Hex(inputStream)
        } catch (_: Exception) {}

        return ""
    }

    /**
     * The photos and videos in the trash, newest first: the recently deleted album. The trash
     * exists from API 30 on; below that the list is empty.
     */
    suspend fun getPlaces(): ArrayList<MediaFile> {
        val trashed = ArrayList<MediaFile>()
        // Returns before using QUERY_ARG_MATCH_TRASHED, which exists only from API 30.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return trashed
        val contentUri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.DURATION,
            MediaStore.Files.FileColumns.SIZE
        )
        val queryArgs = android.os.Bundle().apply {
            // MATCH_ONLY limits the rows to trashed items. The selection keeps images and videos
            // only, and the sort puts the latest modification first.
            putInt(MediaStore.QUERY_ARG_MATCH_TRASHED, MediaStore.MATCH_ONLY)
            putString(
                android.content.ContentResolver.QUERY_ARG_SQL_SELECTION,
                "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?"
            )
            putStringArray(
                android.content.ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
                arrayOf(
                    MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
                    MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
                )
            )
            putString(android.content.ContentResolver.QUERY_ARG_SQL_SORT_ORDER, "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC")
        }
        // Only the query runs on the IO dispatcher; the cursor is read below on the caller's
        // dispatcher.
        val cursor: Cursor? = withContext(Dispatchers.IO) {
            context.contentResolver.query(contentUri, projection, queryArgs, null)
        }
        cursor?.use {
            val idColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val dataColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            val nameColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val typeColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)
            val dateColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
            val durationColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DURATION)
            val sizeColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
            while (it.moveToNext()) {
                val id = it.getLong(idColumn)
                // The arguments are positional: the content URI with the row id, id, DATA path,
                // MEDIA_TYPE as text, display name, modification seconds as text, duration, the
                // raw byte count as text and an empty formatted date. Unlike the other two
                // queries, the size is not passed through formatSize. Null strings become "".
                trashed.add(
                    MediaFile(
                        ContentUris.withAppendedId(contentUri, id),
                        id,
                        it.getString(dataColumn) ?: "",
                        it.getString(typeColumn) ?: "",
                        it.getString(nameColumn) ?: "",
                        it.getLong(dateColumn).toString(),
                        it.getLong(durationColumn),
                        it.getLong(sizeColumn).toString(),
                        ""
                    )
                )
            }
        }
        return trashed
    }

    /**
     * Returns the rows of the external Files collection in album label and folder folderPath, in provider order. md5 is
     * left empty and uri is Uri.EMPTY.
     */
    suspend fun queryMediaFiles(label: String, folderPath: String): List<MediaFile> {
        val previewFiles = mutableListOf<MediaFile>()
        // On Q and later this reads the primary external volume; older releases use the "external"
        // volume name.
        val contentUri = MediaStore.Files.getContentUri(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.VOLUME_EXTERNAL_PRIMARY
            } else {
                "external"
            }
        )
        if (contentUri == null) return previewFiles

        // A null projection returns every column, which matchesAlbum needs for
        // BUCKET_DISPLAY_NAME.
        val cursor: Cursor? = withContext(Dispatchers.IO) {
            context.contentResolver.query(contentUri, null, null, null, null)
        }

        // Any exception while walking rows ends the scan, for example one from a null DATA value.
        // The catch keeps the rows already collected and returns them.
        try {
            cursor?.use {
                if (it.count > 0) {
                    val idColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                    val dataColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    val displayNameColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                    // Fails early when the size column is missing
                    it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                    val mimeTypeColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)
                    val modifiedDateColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
                    val durationColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DURATION)

                    while (it.moveToNext()) {
                        // Every row of the volume is read and filtered here in code, so the cost
                        // grows with the whole collection, not with the album size.
                        if (!it.matchesAlbum(label, folderPath)) continue
                        val id = it.getLong(idColumn)
                        val data = it.getString(dataColumn)
                        val displayName = it.getString(displayNameColumn)
                        // SIZE is looked up by name on each row. A failure there gives 0, which
                        // formatSize prints as "0 B".
                        val size = try {
                            it.getLong(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE))
                        } catch (e: Exception) {
                            e.message
                            0L
                        }
                        // getString on the integer MEDIA_TYPE column gives its decimal text, so
                        // the check below compares against "3", the value of MEDIA_TYPE_VIDEO.
                        val mediaType = it.getString(mimeTypeColumn)
                        val modifiedDate = it.getLong(modifiedDateColumn)
                        // Cuts the folder at the first "/." and appends the display name. For
                        // example, "/sdcard/DCIM/.thumbs/a.jpg" with name "a.jpg" becomes
                        // "/sdcard/DCIM/a.jpg".
                        val location = "${data.substringBeforeLast('/').split("/.")[0]}/${displayName}"

                        // Only videos read DURATION; every other type gets 0. The two branches
                        // differ only in that field.
                        if (mediaType == "3") {
                            val duration = it.getLong(durationColumn)
                            previewFiles.add(
                                MediaFile(
                                    uri = Uri.EMPTY,
                                    id = id,
                                    path = location,
                                    type = mediaType,
                                    name = displayName,
                                    date = modifiedDate.toString(),
                                    duration = duration,
                                    size = formatSize(size),
                                    formattedDate = ""
                                )
                            )
                        } else {
                            previewFiles.add(
                                MediaFile(
                                    uri = Uri.EMPTY,
                                    id = id,
                                    path = location,
                                    type = mediaType,
                                    name = displayName,
                                    date = modifiedDate.toString(),
                                    duration = 0,
                                    size = formatSize(size),
                                    formattedDate = ""
                                )
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        } finally {
            cursor?.close()
        }
        return previewFiles
    }

    /**
     * Covers every existing image or video file, newest added first. For each one it reads the
     * coordinates, geocodes them and stores the item through placeViewModel when isPlace(data) is
     * false; every item is returned as a MediaFileLocation. Unlike getPlaces and queryMediaFiles,
     * the query, file reads and geocoding here run on the calling dispatcher.
     */
    suspend fun queryMediaLocations(placeViewModel: PlaceViewModel): ArrayList<MediaFileLocation> {
        val mediaFileList = ArrayList<MediaFileLocation>()

        val contentUri = MediaStore.Files.getContentUri(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.VOLUME_EXTERNAL_PRIMARY
            } else {
                "external"
            }
        )

        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.DURATION,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.SIZE,
        )

        val selection =
            "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?"
        val selectionArgs = arrayOf(
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
        )
        val sortOrder = "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"

        val cursor = context.contentResolver.query(
            contentUri,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )

        try {
            cursor?.use {
                if (it.count > 0) {
                    while (it.moveToNext()) {
                        // Each column read has its own fallback, 0 or "", so one unreadable field
                        // does not drop the row. A null string counts as unreadable through the
                        // !!.
                        val id = try {
                            it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                        } catch (_: Exception) {
                            0L
                        }
                        val uri = ContentUris.withAppendedId(contentUri, id)
                        val data: String = try {
                            it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))!!
                        } catch (_: Exception) {
                            ""
                        }
                        val displayName: String = try {
                            it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))!!
                        } catch (_: Exception) {
                            ""
                        }
                        val mediaType: String = try {
                            it.getString(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE))!!
                        } catch (_: Exception) {
                            ""
                        }
                        val modifiedDate = try {
                            it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED))
                        } catch (_: Exception) {
                            0L
                        }
                        val size = try {
                            it.getLong(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE))
                        } catch (e: Exception) {
                            e.message
                            0L
                        }
                        val file = File(data)
                        // Rows whose DATA path is missing on disk are skipped, including an empty
                        // path from the fallback.
                        if (!file.exists()) continue
                        val isVideo = "$mediaType" == "3"

                        var lat = 0.0
                        var lon = 0.0
                        var address = ""
                        // Below Q the coordinates come from the media store's LATITUDE and
                        // LONGITUDE columns; from Q on they come from the file's EXIF data.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            try {
                                val uriType = if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                val queryCondition = if (isVideo) MediaStore.MediaColumns.DATA + " = ?" else MediaStore.MediaColumns.DATA + " = ? AND " + MediaStore.Images.ImageColumns.LATITUDE + " IS NOT NULL AND " + MediaStore.Images.ImageColumns.LONGITUDE + " IS NOT NULL"
                                // For images the query returns only rows with both coordinates
                                // set. When it returns none, the item keeps 0.0, 0.0 and an empty
                                // address and is still listed, unlike the Q path, which skips it.
                                // If several rows match, the last one's values remain.
                                context.contentResolver.query(uriType, arrayOf<String>(MediaStore.Images.ImageColumns.LATITUDE, MediaStore.Images.ImageColumns.LONGITUDE, MediaStore.MediaColumns.DATA), queryCondition, arrayOf<String>(data), null)!!.use { locationCursor ->
                                    while (locationCursor.moveToNext()) {
                                        lat = locationCursor.getDouble(locationCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.LATITUDE))
                                        lon = locationCursor.getDouble(locationCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.LONGITUDE))
                                        address = reverseGeocode(lat, lon, context as Application)
                                    }
                                }
                            } catch (_: Exception) {
                                // Any failure resets the coordinates to 0.0, including one thrown
                                // by reverseGeocode, but address keeps whatever was last assigned.
                                lat = 0.0
                                lon = 0.0
                            }
                        } else {
                            // setRequireOriginal asks for the unredacted original bytes, because
                            // from Q on the platform strips location from media streams otherwise.
                            val uriOriginal = MediaStore.setRequireOriginal(uri)
                            try {
                                val inputStream = context.contentResolver.openInputStream(uriOriginal)
                                // ExifInterface.latLong yields latitude then longitude, or null
                                // when the tags are absent. The stream is closed by use before the
                                // values are read.
                                val latLong = inputStream?.use { input -> ExifInterface(input).latLong }
                                // Items without readable location data are skipped
                                if (inputStream == null || latLong == null) continue
                                lat = latLong[0]
                                lon = latLong[1]
                                address = reverseGeocode(lat, lon, context as Application)
                            } catch (_: Exception) {
                                lat = 0.0
                                lon = 0.0
                            }
                        }

                        // This read is outside any try, so a failure here goes to the outer catch
                        // and stops the whole scan.
                        val duration = if (isVideo) it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media.DURATION)) else 0L

                        // isPlace and insertPlace are called once per row. The item is added to
                        // the returned list whether or not it was inserted.
                        if (!placeViewModel.isPlace(data)) {
                            val photoItem = PhotoItem(
                                uri.toString(),
                                id,
                                data,
                                mediaType,
                                displayName,
                                modifiedDate.toString(),
                                duration,
                                formatSize(size),
                                lat,
                                lon,
                                address
                            )
                            placeViewModel.insertPlace(photoItem)
                        }

                        val mediaFileLocation = MediaFileLocation(
                            uri = uri,
                            id = id,
                            path = data,
                            type = mediaType,
                            name = displayName,
                            date = modifiedDate.toString(),
                            duration = duration,
                            size = formatSize(size),
                            latitude = lat,
                            longitude = lon,
                            address = address
                        )
                        mediaFileList.add(mediaFileLocation)
                    }
                }
            }
        } catch (e: Exception) {
            // Swallows the error; the list holds the rows processed before it.
            e.message
        } finally {
            cursor?.close()
        }
        return mediaFileList
    }
}
