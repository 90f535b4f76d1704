// Stand-in for the ads SDK's advertising-id info (R8 name wc): none here.
package com.google.android.gms.internal.ads;

public class wc {
}
