/*
 * Carries a media item's URI, id, path, type, name, date, duration, size and a changeable
 * formatted date, and makes it Parcelable. writeToParcel flattens the fields in a fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class MediaFile(
    val uri: Uri,
    val id: Long,
    val path: String,
    val type: String,
    val name: String,
    val date: String,
    val duration: Long,
    val size: String,
    var formattedDate: String,
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later value. Each !! throws if the Uri or a string reads back null.
     */
    @Suppress("DEPRECATION")
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(MediaFile::class.java.classLoader)!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeLong(id)
        parcel.writeString(path)
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(date)
        parcel.writeLong(duration)
        parcel.writeString(size)
        parcel.writeString(formattedDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through this CREATOR field; newArray returns a null-filled array
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<MediaFile> {
        override fun createFromParcel(parcel: Parcel): MediaFile {
            return MediaFile(parcel)
        }

        override fun newArray(size: Int): Array<MediaFile?> {
            return arrayOfNulls(size)
        }
    }
}
