/*
 * Parcelable holder that pairs a location string with a list of MediaFileLocation entries so the
 * group can cross a Parcel. writeToParcel writes the location, then the list size, then each entry
 * in order, and Creator reads them back in that same order. The two must stay in step, or every
 * later value in the parcel is misread.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;


public final class PlaceData implements Parcelable {

    /**
     * Parcel-based APIs look up this field to rebuild a PlaceData from a parcel.
     */
    public static final Parcelable.Creator<PlaceData> CREATOR = new Creator();
    private String location;
    private ArrayList<MediaFileLocation> data;

    /**
     * Both arguments are null-checked, so a PlaceData never holds a null location or list.
     */
    public PlaceData(String location, ArrayList<MediaFileLocation> data) {
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(data, "data");
        this.location = location;
        this.data = data;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    public final ArrayList<MediaFileLocation> getData() {
        // Returns the stored list itself, so changes a caller makes to it show up in this object.
        return this.data;
    }

    public final String getLocation() {
        return this.location;
    }

    public final void setData(ArrayList<MediaFileLocation> data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    public final void setLocation(String location) {
        Intrinsics.checkNotNullParameter(location, "<set-?>");
        this.location = location;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.location);
        ArrayList<MediaFileLocation> arrayList = this.data;
        // The size goes first so the reader knows how many entries follow; an empty list writes
        // just 0.
        parcel.writeInt(arrayList.size());
        for (MediaFileLocation mediaFileLocation : arrayList) {
            mediaFileLocation.writeToParcel(parcel, i);
        }
    }

    public static final class Creator implements Parcelable.Creator<PlaceData> {
        @Override
        public final PlaceData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null read here would fail the constructor's null check; the writer always writes a
            // non-null location.
            String readString = parcel.readString();
            int readInt = parcel.readInt();
            // Example: a parcel holding "Paris", 2 and then two entries yields a PlaceData whose
            // list holds those two entries in order.
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                arrayList.add(MediaFileLocation.CREATOR.createFromParcel(parcel));
            }
            return new PlaceData(readString, arrayList);
        }

        @Override
        public final PlaceData[] newArray(int i) {
            // Returns an array of the given length with every slot null.
            return new PlaceData[i];
        }
    }
}
