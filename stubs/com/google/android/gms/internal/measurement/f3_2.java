// Stand-in for a flag group of the measurement SDK (R8 name f3_2): each flag holds its default.
package com.google.android.gms.internal.measurement;

public final class f3_2 implements g3_2 {
    public static final MeasurementFlag J = new MeasurementFlag("");
    public static final MeasurementFlag H = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag z = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag E = new MeasurementFlag("");
}
