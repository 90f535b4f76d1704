// Stand-in for a flag group of the measurement SDK (R8 name u4).
package com.google.android.gms.internal.measurement;

public interface u4 {
}
