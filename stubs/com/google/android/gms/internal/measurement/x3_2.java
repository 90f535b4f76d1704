// Stand-in for a flag group of the measurement SDK (R8 name x3_2): each flag holds its default.
package com.google.android.gms.internal.measurement;

public final class x3_2 implements y3_2 {
    public static final MeasurementFlag b = new MeasurementFlag(Boolean.FALSE);
}
