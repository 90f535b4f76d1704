// Stand-in for a flag group of the measurement SDK (R8 name v4_2).
package com.google.android.gms.internal.measurement;

public interface v4_2 {
}
