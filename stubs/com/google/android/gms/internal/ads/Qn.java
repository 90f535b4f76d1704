// Stand-in for the ads SDK's pair of values (R8 name Qn): a and b.
package com.google.android.gms.internal.ads;

public class Qn {
    public Object a;
    public Object b;
}
