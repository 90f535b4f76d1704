// Play services' SafeParcelWriter (served) under the written name parcelio.ShaderCompiler; writeHeader writes a field header the way the writer does inside.
package parcelio;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ShaderCompiler {

    private ShaderCompiler() {
    }

    /**
     * Returns the start position that finishObjectHeader later needs in order to fill in the
     * object's size.
     */
    public static int beginObjectHeader(Parcel parcel, int objectHeaderId) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void writeString(Parcel parcel, int fieldId, String value) {
        // The false flag means a null value writes no field at all.
        SafeParcelWriter.writeString(parcel, fieldId, value, false);
    }

    /**
     * Packs the id into the low 16 bits and the size into the high 16. Field 2 of 8 bytes is the
     * single int 0x00080002, while 70000 bytes writes 0xFFFF0002 followed by 70000.
     */
    public static void writeHeader(Parcel parcel, int fieldId, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | fieldId);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | fieldId);
        }
    }

    public static void finishObjectHeader(Parcel parcel, int headerStart) {
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
