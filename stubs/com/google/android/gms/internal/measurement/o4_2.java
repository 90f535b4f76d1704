// Stand-in for a flag group of the measurement SDK (R8 name o4_2).
package com.google.android.gms.internal.measurement;

public interface o4_2 {
}
