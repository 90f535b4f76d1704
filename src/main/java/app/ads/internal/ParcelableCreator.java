/*
 * Recreates two unrelated Parcelable types from a Parcel, choosing by kind; any kind but 26 takes
 * the CropImageViewSavedState path. The AppSetIdInfo path walks safe-parcel fields by id until the
 * object's end offset, so fields may arrive in any order and unknown ones are skipped. The
 * saved-state path reads a fixed sequence with no field ids, so it must match the writer read for
 * read. newArray uses the same split.
 */
package app.ads.internal;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.appset.AppSetIdInfo;
import ui.crop.CropImageViewSavedState;
import ui.crop.CropMode;
import ui.crop.GuidelinesMode;

/**
 * The Parcelable.Creator of several classes, picked by kind: 26 reads an AppSetIdInfo (safe-parcel
 * fields 1 id, 2 scope), 27 a CropImageViewSavedState, each field in the order its writeToParcel
 * writes it.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 26: {
                // Reads the object header and returns the parcel position where its fields end;
                // the loop below stops there.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String id = null;
                // If the parcel lacks these fields, scope stays 0 and id stays null.
                int scope = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int field = SafeParcelReader.getFieldId(header);
                    if (field == 1) {
                        id = SafeParcelReader.createString(parcel, header);
                    } else if (field == 2) {
                        scope = SafeParcelReader.readInt(parcel, header);
                    } else {
                        // Skipping fields with unknown ids keeps this reader working when a writer
                        // adds fields.
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // Fails unless the position is exactly at the end offset, which catches a field
                // that was read past its length.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AppSetIdInfo(id, scope);
            }
            default: {
                // The constructor first reads what it needs from the parcel, so every read below
                // starts where it stopped.
                CropImageViewSavedState state = new CropImageViewSavedState(parcel);
                // Enums travel as Serializable objects and are cast back to their types.
                state.cropMode = (CropMode) parcel.readSerializable();
                state.cropX = parcel.readInt();
                state.cropY = parcel.readInt();
                state.cropZ = parcel.readInt();
                state.guidelinesMode = (GuidelinesMode) parcel.readSerializable();
                state.cropFrameMode = (GuidelinesMode) parcel.readSerializable();
                // Booleans are stored as ints: 0 gives false, and any other value, such as 1,
                // gives true.
                state.fixAspectRatio = parcel.readInt() != 0;
                state.flipHorizontally = parcel.readInt() != 0;
                state.aspectRatioX = parcel.readInt();
                state.aspectRatioY = parcel.readInt();
                // The crop frame's four edges follow as floats: left, top, right, bottom.
                state.frameLeft = parcel.readFloat();
                state.frameTop = parcel.readFloat();
                state.frameRight = parcel.readFloat();
                state.frameBottom = parcel.readFloat();
                state.imageScale = parcel.readFloat();
                state.flipVertically = parcel.readInt() != 0;
                state.imageWidth = parcel.readInt();
                state.imageHeight = parcel.readInt();
                state.translateX = parcel.readFloat();
                state.translateY = parcel.readFloat();
                state.autoZoom = parcel.readInt() != 0;
                state.maxZoom = parcel.readInt();
                state.outputWidth = parcel.readInt();
                // Uris are read with Uri's class loader. A Uri written as null comes back null.
                state.sourceUri = parcel.readParcelable(Uri.class.getClassLoader());
                state.outputUri = parcel.readParcelable(Uri.class.getClassLoader());
                state.outputFormat = (Bitmap.CompressFormat) parcel.readSerializable();
                state.outputQuality = parcel.readInt();
                state.fullScreen = parcel.readInt() != 0;
                state.requestedWidth = parcel.readInt();
                state.requestedHeight = parcel.readInt();
                state.requestedMode = parcel.readInt();
                state.initialRotation = parcel.readInt();
                state.multiTouchEnabled = parcel.readInt() != 0;
                state.touchRadius = parcel.readInt();
                state.borderLineThickness = parcel.readInt();
                state.borderCornerThickness = parcel.readInt();
                state.cornerShape = parcel.readInt();
                return state;
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 26:
                return new AppSetIdInfo[size];
            default:
                return new CropImageViewSavedState[size];
        }
    }
}
