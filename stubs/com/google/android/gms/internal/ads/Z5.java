// Stand-in for the ads SDK's AppOpenAd (R8 name Z5): a() loads and reports that no ad was served, so no instance ever exists.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.NoFill;

public abstract class Z5 {
    /** Holds the full-screen content callback in w. */
    public final ContentCallbackHolder b = new ContentCallbackHolder();

    /** AppOpenAd.load. */
    public static void a(Context context, String adUnitId, AdRequest adRequest, C2.a_2 loadCallback) {
        // Unlike AppOpenAd.load, no ad request is made; NoFill.report gets the callback.
        NoFill.report(loadCallback);
    }

    /** show. */
    public abstract void b(Activity activity);

    public static final class ContentCallbackHolder {
        public FullScreenContentCallback w;
    }
}
