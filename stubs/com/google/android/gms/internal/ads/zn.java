// Stand-in for the ads SDK's web-message listener owner (R8 name zn): x the session tracker.
package com.google.android.gms.internal.ads;

public class zn {
    public Object x;
}
