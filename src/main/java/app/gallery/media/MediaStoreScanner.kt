/*
 * Queries MediaStore for image and video rows, newest added first, and builds one DMYModel per
 * formatted modification date from the first existing file path seen for that date. The list goes
 * to AppStore.mediaDates.g once, after the cursor is finished, even if reading stops partway.
 */
package app.gallery.media

import android.os.Build
import android.provider.MediaStore
import app.gallery.scan.AppDirs
import store.AppStore
import utils.CursorUtils
import igallery.launcher.ios.photos.iphotogallery.gallery.model.DMYModel
import java.io.File

public fun scanMediaStore(owner: PlacesViewModel) {
    val liveData = AppStore.mediaDates
    val repository = owner.repository
    val resultList = ArrayList<DMYModel>()
    // The primary-volume name exists only from API 29, so earlier releases fall back to the
    // combined external volume.
    val uri = if (Build.VERSION.SDK_INT >= 29)
        MediaStore.Files.getContentUri("external_primary") else
        MediaStore.Files.getContentUri("external")
    val projection = arrayOf(MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DATE_MODIFIED)
    val argSelection = arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(), MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString())
    // The two placeholders bind the image and video media-type codes from argSelection. The
    // DATE_ADDED DESC ordering decides which file is kept for each date.
    val cursor = repository.context.contentResolver.query(uri, projection, MediaStore.Files.FileColumns.MEDIA_TYPE + " = ? OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + " = ?", argSelection, "${MediaStore.Files.FileColumns.DATE_ADDED} DESC")
    // Read errors are swallowed; whatever was collected so far is still published
    try {
        cursor?.use { c ->
            if (c.count > 0) {
                val columnData = arrayOf(MediaStore.Files.FileColumns.DATA)
                val columnDataModifies = arrayOf(MediaStore.Files.FileColumns.DATE_MODIFIED)
                val dateHashSet = ArrayList<String>()
                while (c.moveToNext()) {
                    var data: String
                    try {
                        data = c.getString(c.getColumnIndexOrThrow(columnData[0]))
                    }
                    catch (e: Exception) {
                        // A row whose path can't be read gets an empty path, fails the exists
                        // check below and is skipped.
                        data = ""
                    }

                    var modified: Long
                    try {
                        modified = c.getLong(c.getColumnIndexOrThrow(columnDataModifies[0]))
                    }
                    catch (e: Exception) {
                        modified = 0L
                    }

                    val appDir: File = AppDirs.appDir
                    // Only the first existing file of each date is kept
                    if (!dateHashSet.contains(CursorUtils.formatDate(modified)))
                        if (File(data).exists()) {
                            val dateStr = CursorUtils.formatDate(modified)
                            dateHashSet.add(dateStr)
                            resultList.add(DMYModel(CursorUtils.formatDate(modified), data))
                        }
                }
            }
        }
    } catch (e: Exception) {
        e.message
    } finally {
        cursor?.close()
    }
    val result = resultList
    liveData.g(result)
}
