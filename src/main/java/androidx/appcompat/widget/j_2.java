/*
 * Recreates ActivityResult or IntentSenderRequest objects from a Parcel, with the kind field
 * choosing which. Any kind other than 13 takes the IntentSenderRequest path, including values that
 * match neither. newArray follows the same split, so array types match the objects.
 */
package androidx.appcompat.widget;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import app.result.ActivityResult;
import app.result.IntentSenderRequest;

/**
 * The Parcelable.Creator of the result classes, picked by kind: 13 reads an ActivityResult (code, then a 0/1
 * marker and the Intent when it is 1), 14 an IntentSenderRequest (sender, fill-in intent, mask, values), each in
 * the order its writeToParcel writes it.
 */
public final class j_2 implements Parcelable.Creator {
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 13: {
                int resultCode = parcel.readInt();
                // The marker int is read first, and an Intent follows only when it is non-zero. A
                // null result therefore costs just the marker.
                Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                return new ActivityResult(resultCode, data);
            }
            default: {
                IntentSender sender = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intent fillInIntent = parcel.readParcelable(Intent.class.getClassLoader());
                // Java evaluates arguments left to right, so the first readInt fills the third
                // constructor parameter and the second fills the fourth, in the order they were
                // written.
                return new IntentSenderRequest(sender, fillInIntent, parcel.readInt(), parcel.readInt());
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 13:
                return new ActivityResult[size];
            default:
                return new IntentSenderRequest[size];
        }
    }
}
