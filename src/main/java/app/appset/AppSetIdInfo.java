/*
 * Carries an app set id string and an int scope through a Parcel as numbered fields 1 and 2 inside
 * one object header.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.internal.ParcelableCreator;

import parcelio.ShaderCompiler;

import safeparcel.SafeParcelableBase;

/**
 * Parcelable holding an app set id and its scope.
 */
public final class AppSetIdInfo extends SafeParcelableBase {

    public static final Parcelable.Creator<AppSetIdInfo> CREATOR = new ParcelableCreator(26);
    public final String id;
    public final int scope;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ShaderCompiler.beginObjectHeader(parcel, 20293);
        ShaderCompiler.writeString(parcel, 1, this.id);
        // Field 2 has no typed helper here, so its header is written by hand and the raw int must
        // follow it directly.
        ShaderCompiler.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.scope);
        ShaderCompiler.finishObjectHeader(parcel, headerStart);
    }
}
