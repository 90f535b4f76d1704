/*
 * Holds one media entry's fields (uri, id, path, type, name, date text, modification time, size
 * text, optional coordinates and address) and writes them into an Android Parcel so the entry can
 * pass between components. The order of writes in writeToParcel is the wire format, so whatever
 * CREATOR reads back must follow it exactly.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class PhotoItem implements Parcelable {
  public static final Creator<PhotoItem> CREATOR = new A3.c_2(25);

  public final String uri;
  public final long id;
  public final String path;
  public final String mimeType;
  public final String displayName;
  public final String dateTaken;
  public final long lastModified;
  public final String sizeLabel;
  public final Double latitude;
  public final Double longitude;
  public final String address;
  /**
   * Mutable, and writeToParcel leaves it out, so its value is not carried in the parcel.
   */
  public int index;

  public PhotoItem(
      String uri,
      long id,
      String path,
      String type,
      String name,
      String date,
      long lastModified,
      String size,
      Double latitude,
      Double longitude,
      String address) {
    this.uri = uri;
    this.id = id;
    this.path = path;
    this.mimeType = type;
    this.displayName = name;
    this.dateTaken = date;
    this.lastModified = lastModified;
    this.sizeLabel = size;
    this.latitude = latitude;
    this.longitude = longitude;
    this.address = address;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    out.writeString(this.uri);
    out.writeLong(this.id);
    out.writeString(this.path);
    out.writeString(this.mimeType);
    out.writeString(this.displayName);
    out.writeString(this.dateTaken);
    out.writeLong(this.lastModified);
    out.writeString(this.sizeLabel);
    // A nullable coordinate is written as an int flag (0 absent, 1 present), followed by the
    // double only when present; for example latitude 48.2 writes 1 then 48.2, and a null latitude
    // writes just 0.
    Double coordinate = this.latitude;
    if (coordinate == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeDouble((double) coordinate);
    }

    coordinate = this.longitude;
    if (coordinate == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeDouble((double) coordinate);
    }

    out.writeString(this.address);
  }
}
