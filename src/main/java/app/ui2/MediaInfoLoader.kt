/*
 * Fills the info area of a MediaShowActivity for the item at currentPosition: the favourite icon,
 * the visibility of the type icon and editor button, a date and time line, and a location line.
 * Date and time come from the MediaStore Files row whose DATA equals the file's absolute path.
 * Location comes from EXIF GPS tags on API 29 and up, from Images columns below that, and from
 * Video columns for type "3" files. Coordinates become text through getLocationName, and the
 * result is then cleaned of "null ," fragments.
 */
package app.ui2

import android.content.ContentUris
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.exifinterface.media.ExifInterface
import app.gallery.scan.AppDirs
import app.media.VideoItem
import utils.CursorUtils
import igallery.launcher.ios.photos.iphotogallery.gallery.R
import igallery.launcher.ios.photos.iphotogallery.gallery.model.DateandLocation
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity
import kotlin.jvm.internal.Ref
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

suspend fun loadMediaInfo(activity: MediaShowActivity, holder: Ref.ObjectRef<*>) {
        val vm = activity.favouritesViewModel
        val item = holder.element as VideoItem
        // The icon choice matches updateFavouriteIcon: favorites_fill when the held VideoItem's
        // path is a favourite, otherwise favorites. A holder element of another type throws
        // ClassCastException.
        val isFav = vm.isFavourite(item.path)
        val iconRes = if (isFav) R.drawable.favorites_fill else R.drawable.favorites
        val imageView = activity.binding.favouriteIcon
        imageView.setImageResource(iconRes)
        val selectedFile =
            activity.mediaList[MediaShowActivity.currentPosition] as MediaFile
        // The type icon is shown only when mediaTitle is not "deleted" in any letter case and the
        // file's type is "1". Otherwise it is INVISIBLE, which keeps its layout space.
        if (!MediaShowActivity.mediaTitle.equals(
                "deleted",
                ignoreCase = true
            ) && selectedFile.type == "1"
        ) {
            activity.binding.typeIcon.visibility = View.VISIBLE
        } else {
            activity.binding.typeIcon.visibility = View.INVISIBLE
        }
        // The editor button copies the type icon's visibility, so the two appear and hide
        // together.
        activity.findViewById<View>(R.id.editor_button).visibility = activity.binding.typeIcon.visibility
        val file =
            activity.mediaList[MediaShowActivity.currentPosition] as MediaFile
        var dateandLocation: DateandLocation
        if (!file.type.equals("3")) {
            // These are the starting values. If no row matches the path, date and time stay empty
            // and the location stays "unknown".
            dateandLocation = DateandLocation("", "", "unknown")
            val contentResolver = activity.contentResolver
            val queryUri = MediaStore.Files.getContentUri("external")
            val projection = arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DATE_MODIFIED
            )
            val selection = "${MediaStore.Files.FileColumns.DATA} = ?"
            val selectionArgs = arrayOf(File(file.path).absolutePath)
            // The !! makes a null cursor from the provider throw NullPointerException.
            val cursor = contentResolver.query(queryUri, projection, selection, selectionArgs, null)!!
            // Each matching row overwrites date, time and location. A break on a found location
            // stops at that row; otherwise the last row's values remain.
            while (cursor.moveToNext()) {
                val id =
                    cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                val timeStampModified =
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED))
                val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toLong())
                val outputDirectory = AppDirs.dir
                val dateTaken = CursorUtils.formatDate(timeStampModified)
                val formatter = SimpleDateFormat("h:mm aa")
                // DATE_MODIFIED is in seconds while Date takes milliseconds, so a value of 90
                // becomes 90000. The "h:mm aa" pattern gives hour, minutes and an AM/PM marker,
                // such as "3:05 PM".
                val dateText = formatter.format(Date(timeStampModified * 1000))
                dateandLocation.apply {
                    date = dateTaken
                    time = dateText
                    location = "unknown"
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    // read the location from the original file's EXIF data
                    val originalUri = MediaStore.setRequireOriginal(uri)
                    try {
                        val inputStream = contentResolver.openInputStream(originalUri)
                        if (inputStream != null) {
                            val exif = inputStream.use { ExifInterface(it) }
                            // latLong is null when the file has no usable GPS tags; otherwise
                            // index 0 is latitude and index 1 is longitude.
                            val locations = exif.latLong
                            if (locations != null) {
                                val latLong = locations
                                val locationName = activity.getLocationName(latLong[0], latLong[1])
                                dateandLocation.location = locationName
                                // break leaves the row loop at the first row that yields a
                                // location, and cursor is still closed after the loop.
                                break
                            }
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                } else {
                    try {
                        // Below API 29 the coordinates come from the Images table, and this query
                        // only matches rows where both LATITUDE and LONGITUDE are not null.
                        val cursor1 = contentResolver.query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            arrayOf(
                                MediaStore.Images.Media.LATITUDE,
                                MediaStore.Images.Media.LONGITUDE,
                                MediaStore.Images.Media.DATA
                            ),
                            MediaStore.Images.Media.DATA + " = ? AND " + MediaStore.Images.Media.LATITUDE + " IS NOT NULL AND " + MediaStore.Images.Media.LONGITUDE + " IS NOT NULL",
                            arrayOf(File(file.path).absolutePath),
                            null
                        )!!
                        // Only the first matching row is read, and cursor1 is closed on both the
                        // found and the not-found paths.
                        if (cursor1.moveToNext()) {
                            val latitude =
                                cursor1.getDouble(cursor1.getColumnIndexOrThrow(MediaStore.Images.Media.LATITUDE))
                            val longitude =
                                cursor1.getDouble(cursor1.getColumnIndexOrThrow(MediaStore.Images.Media.LONGITUDE))
                            dateandLocation.location = activity.getLocationName(latitude, longitude)
                            cursor1.close()
                            break
                        }
                        cursor1.close()
                    } catch (e: Exception) {
                        // Any failure in this query ends the row loop with getLocationName(0.0,
                        // 0.0) as the location.
                        dateandLocation.location =
                            activity.getLocationName(0.0, 0.0)
                        break
                    }
                }
            }
            cursor.close()
        } else {
            dateandLocation = DateandLocation("", "", "unknown")
            // The Video lookup runs only while external storage is MEDIA_MOUNTED. Otherwise the
            // empty date and time and the "unknown" location are shown.
            val state = Environment.getExternalStorageState()
            if (state == Environment.MEDIA_MOUNTED) {
                val queryUri: Uri
                queryUri = MediaStore.Files.getContentUri("external")
                val projection = arrayOf(
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.DATE_MODIFIED
                )
                val selection = "${MediaStore.Files.FileColumns.DATA} = ?"
                val selectionArgs = arrayOf(File(file.path).absolutePath)
                val cursor =
                    activity.contentResolver.query(queryUri, projection, selection, selectionArgs, null)!!
                while (cursor.moveToNext()) {
                    // The whole row sits inside try, so a failure while reading the row or running
                    // the Video query ends the loop with getLocationName(0.0, 0.0).
                    try {
                        val id =
                            cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                        val timeStampModified =
                            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED))
                        val uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id.toLong())
                        val outputDirectory: File =
                            AppDirs.dir
                        val dateTaken = CursorUtils.formatDate(timeStampModified)
                        val formatter = SimpleDateFormat("h:mm aa")
                        val dateText = formatter.format(Date(timeStampModified * 1000))
                        dateandLocation.apply {
                            date = dateTaken
                            time = dateText
                            location = "unknown"
                        }
                        // Unlike the Images query, this one has no IS NOT NULL filter, so a row
                        // without coordinates still reaches the reads below.
                        val cursor1 = activity.contentResolver.query(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            arrayOf(
                                MediaStore.Video.Media.LATITUDE,
                                MediaStore.Video.Media.LONGITUDE,
                                MediaStore.Video.Media.DATA
                            ),
                            MediaStore.Video.Media.DATA + " = ?",
                            arrayOf(File(file.path).absolutePath),
                            null
                        )!!
                        if (cursor1.moveToNext()) {
                            // Each coordinate falls back to 0.0 on its own if its column read
                            // throws.
                            val latitude = try {
                                cursor1.getDouble(cursor1.getColumnIndexOrThrow(MediaStore.Video.Media.LATITUDE))
                            } catch (e: Exception) {
                                0.0
                            }
                            val longitude = try {
                                cursor1.getDouble(cursor1.getColumnIndexOrThrow(MediaStore.Video.Media.LONGITUDE))
                            } catch (e: Exception) {
                                0.0
                            }
                            dateandLocation.location = activity.getLocationName(latitude, longitude)
                            cursor1.close()
                            break
                        }
                        cursor1.close()
                    } catch (e: Exception) {
                        dateandLocation.location =
                            activity.getLocationName(0.0, 0.0)
                        break
                    }
                }
                cursor.close()
            }
        }
        val loc: String
        val latlong = dateandLocation.location
        // "null ,null" becomes "unknown". Otherwise every "null ," is removed, so "null
        // ,Springfield" becomes "Springfield", and any other text is shown as it is.
        if (latlong == "null ,null") {
            loc = "unknown"
        } else if (latlong.contains("null ,")) {
            loc = latlong.replace("null ,", "")
        } else {
            loc = latlong
        }
        activity.binding.locationText.setText(loc)
        val dateText = activity.binding.dateText
        // Date and time are joined by two spaces. With no matching row both are empty, and the
        // line holds only those two spaces.
        val stringBuilder = "${dateandLocation.date}  ${dateandLocation.time}"
        dateText.setText(stringBuilder)
}
