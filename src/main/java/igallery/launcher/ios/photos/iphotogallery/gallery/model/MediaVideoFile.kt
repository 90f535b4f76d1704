/*
 * Holds one video's Uri, id, text metadata and duration, and implements Parcelable by hand so it
 * can be written to and rebuilt from a Parcel.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class MediaVideoFile(
    val uri: Uri,
    val id: Long,
    val title: String,
    val path: String,
    val name: String,
    val date: String,
    val duration: Long,
    val size: String
) : Parcelable {
    /**
     * The write order must match the read order in createFromParcel exactly, because a Parcel is
     * read back by position, not by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(path)
        parcel.writeString(name)
        parcel.writeString(date)
        parcel.writeLong(duration)
        parcel.writeString(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MediaVideoFile> {
        override fun createFromParcel(parcel: Parcel): MediaVideoFile {
            // Each !! throws NullPointerException if the Parcel yields a null Uri or string.
            return MediaVideoFile(
                parcel.readParcelable<Uri>(MediaVideoFile::class.java.classLoader)!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MediaVideoFile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaVideoFile> = Creator()
    }
}
