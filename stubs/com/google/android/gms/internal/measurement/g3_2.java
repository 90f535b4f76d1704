// Stand-in for a flag group of the measurement SDK (R8 name g3_2).
package com.google.android.gms.internal.measurement;

public interface g3_2 {
}
