// Stand-in for the ads SDK's settable result of a web-view request (R8 name Jj).
package com.google.android.gms.internal.ads;

public class Jj extends vE {
}
