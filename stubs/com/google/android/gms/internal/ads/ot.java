// Stand-in for the ads SDK's MediationInterstitialListener implementation (R8 name ot) that wraps the remote listener in x.
package com.google.android.gms.internal.ads;

import N2.q_2;

public class ot implements q_2 {
    public Object x;
}
