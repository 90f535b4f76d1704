/*
 * Saves the crop view's settings as view instance state: the fields are filled in after
 * construction from a superclass state, and writeToParcel appends them after the base-class data
 * in one fixed sequence. A Parcel carries no field names, so anything reading this state must take
 * the values back in exactly this order and with the same types.
 */
package ui.crop;

import app.ads.internal.ParcelableCreator;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class CropImageViewSavedState extends View.BaseSavedState {
	public static final Parcelable.Creator CREATOR = new ParcelableCreator(27);
	public boolean autoZoom;
	public int aspectRatioX;
	public int aspectRatioY;
    public int borderCornerThickness;
    public int borderLineThickness;
    public int cornerShape;
    public int cropX;
    public int cropY;
    public CropMode cropMode;
    public int cropZ;
    public GuidelinesMode cropFrameMode;
    public boolean fixAspectRatio;
    public float frameLeft;
    public float frameTop;
    public float frameRight;
    public float frameBottom;
    public boolean fullScreen;
    public float imageScale;
    public int imageWidth;
    public int imageHeight;
    public int initialRotation;
    public boolean multiTouchEnabled;
    public GuidelinesMode guidelinesMode;
    public boolean flipVertically;
    public boolean flipHorizontally;
    public int maxZoom;
    public Uri outputUri;
    public int outputQuality;
    public int outputWidth;
    public float translateY;
    public int requestedWidth;
    public int requestedHeight;
    public int requestedMode;
    public float translateX;
    public Uri sourceUri;
    public int touchRadius;
    public Bitmap.CompressFormat outputFormat;
    
    public CropImageViewSavedState(Parcel parcel) {
    	super(parcel);
    }
    
    public CropImageViewSavedState(Parcelable parcelable) {
    	super(parcelable);
    }
    
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    	// Base state goes first, so the crop fields follow whatever the superclass writes.
    	super.writeToParcel(parcel, flags);
        // Enum fields travel as Serializable, which also covers a null value.
        parcel.writeSerializable(this.cropMode);
        parcel.writeInt(this.cropX);
        parcel.writeInt(this.cropY);
        parcel.writeInt(this.cropZ);
        parcel.writeSerializable(this.guidelinesMode);
        parcel.writeSerializable(this.cropFrameMode);
        // Booleans are stored as int 1 or 0; flipHorizontally sits here while flipVertically comes
        // later, after imageScale.
        parcel.writeInt(this.fixAspectRatio ? 1 : 0);
        parcel.writeInt(this.flipHorizontally ? 1 : 0);
        parcel.writeInt(this.aspectRatioX);
        parcel.writeInt(this.aspectRatioY);
        // Frame edges go in left, top, right, bottom order.
        parcel.writeFloat(this.frameLeft);
        parcel.writeFloat(this.frameTop);
        parcel.writeFloat(this.frameRight);
        parcel.writeFloat(this.frameBottom);
        parcel.writeFloat(this.imageScale);
        parcel.writeInt(this.flipVertically ? 1 : 0);
        parcel.writeInt(this.imageWidth);
        parcel.writeInt(this.imageHeight);
        parcel.writeFloat(this.translateX);
        parcel.writeFloat(this.translateY);
        parcel.writeInt(this.autoZoom ? 1 : 0);
        parcel.writeInt(this.maxZoom);
        parcel.writeInt(this.outputWidth);
        // Uris are written with the same flags as the outer call; a null Uri is written as a null
        // marker.
        parcel.writeParcelable(this.sourceUri, flags);
        parcel.writeParcelable(this.outputUri, flags);
        parcel.writeSerializable(this.outputFormat);
        parcel.writeInt(this.outputQuality);
        parcel.writeInt(this.fullScreen ? 1 : 0);
        // The requested width, height and mode are three separate ints, in that order.
        parcel.writeInt(this.requestedWidth);
        parcel.writeInt(this.requestedHeight);
        parcel.writeInt(this.requestedMode);
        // The remaining ints and the multi-touch flag close the record; cornerShape is the last
        // value written.
        parcel.writeInt(this.initialRotation);
        parcel.writeInt(this.multiTouchEnabled ? 1 : 0);
        parcel.writeInt(this.touchRadius);
        parcel.writeInt(this.borderLineThickness);
        parcel.writeInt(this.borderCornerThickness);
        parcel.writeInt(this.cornerShape);
    }
}
