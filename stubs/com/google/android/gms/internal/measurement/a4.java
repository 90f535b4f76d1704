// Stand-in for a flag group of the measurement SDK (R8 name a4): each flag holds its default.
package com.google.android.gms.internal.measurement;

public final class a4 implements X3_2 {
    public static final MeasurementFlag a = new MeasurementFlag(Boolean.FALSE);
}
