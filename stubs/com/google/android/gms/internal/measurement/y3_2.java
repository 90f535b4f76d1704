// Stand-in for a flag group of the measurement SDK (R8 name y3_2).
package com.google.android.gms.internal.measurement;

public interface y3_2 {
}
