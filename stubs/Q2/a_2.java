// Stand-in for the ads SDK's NativeAd.OnNativeAdLoadedListener (R8 name Q2.a_2).
package Q2;

import com.google.android.gms.internal.ads.Db;

public interface a_2 {
    void d(Db nativeAd);
}
