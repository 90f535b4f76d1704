// Stand-in for the ads SDK's com.google.android.gms.ads.AdLoader: a native ad load whose listener hears that no ad was served.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdLoader {
    private final A2.c_2 adListener;

    AdLoader(A2.c_2 adListener) {
        this.adListener = adListener;
    }

    /** loadAd: no native ad is ever loaded; the listener hears that no ad was served. */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.b(NoFill.error());
                }
            }
        });
    }

    public static class Builder {
        private A2.c_2 adListener;

        public Builder(Context context, String adUnitId) {
        }

        /**
         * The native-ad listener is dropped, so it is never called, unlike the ads SDK, which
         * hands it each loaded ad.
         */
        public Builder forNativeAd(Q2.a_2 onNativeAdLoadedListener) {
            return this;
        }

        public Builder withAdListener(A2.c_2 adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
