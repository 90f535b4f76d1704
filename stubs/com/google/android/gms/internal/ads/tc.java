// Stand-in for the ads SDK's attribution info (R8 name tc).
package com.google.android.gms.internal.ads;

public class tc {
}
