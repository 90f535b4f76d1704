// Stand-in for the ads SDK's signal (R8 name Vn).
package com.google.android.gms.internal.ads;

public class Vn {
}
