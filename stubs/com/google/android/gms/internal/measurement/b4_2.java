// Stand-in for a flag group of the measurement SDK (R8 name b4_2): each flag holds its default.
package com.google.android.gms.internal.measurement;

public final class b4_2 implements c4_2 {
    public static final MeasurementFlag a = new MeasurementFlag(Boolean.FALSE);
}
