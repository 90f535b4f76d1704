/*
 * Carries a media item's URI, id, path, type, name, date, duration and size, plus optional
 * latitude and longitude and an address, and makes it Parcelable. writeToParcel and the Parcel
 * constructor must agree on field order. Each nullable coordinate is prefixed by an int presence
 * flag.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class MediaFileLocation(
    val uri: Uri,
    val id: Long,
    val path: String,
    val type: String,
    val name: String,
    val date: String,
    val duration: Long,
    val size: String,
    val latitude: Double?,
    val longitude: Double?,
    val address: String
) : Parcelable {
    /**
     * Mirrors writeToParcel. For each coordinate it reads the int flag first and reads a double
     * only when the flag is nonzero, so a null coordinate consumes no double slot.
     */
    @Suppress("DEPRECATION")
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(MediaFileLocation::class.java.classLoader)!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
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
        // Example: latitude 48.8 and longitude null write 1, 48.8, 0. The reader gets 48.8, then
        // sees 0 and yields null without reading a double.
        latitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        longitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through this CREATOR field; newArray returns nulls of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<MediaFileLocation> {
        override fun createFromParcel(parcel: Parcel): MediaFileLocation {
            return MediaFileLocation(parcel)
        }

        override fun newArray(size: Int): Array<MediaFileLocation?> {
            return arrayOfNulls(size)
        }
    }
}
