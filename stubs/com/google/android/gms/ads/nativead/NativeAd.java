// Stand-in for the ads SDK's com.google.android.gms.ads.nativead.NativeAd: the type a NativeAdView shows.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
