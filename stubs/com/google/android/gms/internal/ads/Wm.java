// Stand-in for the ads SDK's mediation banner adapter (R8 name Wm): told of a banner's load result, it forwards it nowhere.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdView;

import A2.j_2;

public class Wm {

    public static String a4(j_2 adError) {
        return String.valueOf(adError);
    }

    public void b4(String message, String adapter) {
    }

    public void X3(AdView adView, String adUnitId, String adapter) {
    }
}
