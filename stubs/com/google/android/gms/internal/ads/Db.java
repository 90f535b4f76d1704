// Stand-in for the ads SDK's NativeAd implementation (R8 name Db): a() body, b() headline, e() call to action, f() media, c the icon image.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

public abstract class Db extends NativeAd {
    public ak c;

    public abstract String a();

    public abstract String b();

    public abstract String e();

    public abstract MediaContent f();
}
