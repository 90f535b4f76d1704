/*
 * Rebuilds a PhotoItem from a Parcel for the platform's Parcelable machinery. Parcel reads are
 * positional, so these reads must follow the write order exactly.
 */
package A3;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.PhotoItem;

/** The Parcelable.Creator that PhotoItem names by kind 25: reads the fields in writeToParcel's order. */
public final class c_2 implements Parcelable.Creator<PhotoItem> {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    /**
     * Reads eleven values in argument order. A flag of 0 skips the double entirely, so the next
     * read starts at the value after it.
     */
    @Override
    public PhotoItem createFromParcel(Parcel in) {
        // Each coordinate follows an int flag: 0 means null, 1 means a double follows.
        return new PhotoItem(in.readString(), in.readLong(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readLong(), in.readString(), in.readInt() == 0 ? null : in.readDouble(),
                in.readInt() == 0 ? null : in.readDouble(), in.readString());
    }

    @Override
    public PhotoItem[] newArray(int size) {
        return new PhotoItem[size];
    }
}
