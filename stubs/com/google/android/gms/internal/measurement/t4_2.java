// Stand-in for a flag group of the measurement SDK (R8 name t4_2): each flag holds its default.
package com.google.android.gms.internal.measurement;

public final class t4_2 implements u4 {
    public static final MeasurementFlag e = new MeasurementFlag(Boolean.FALSE);
}
