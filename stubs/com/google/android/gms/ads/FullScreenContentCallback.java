// Stand-in for the ads SDK's com.google.android.gms.ads.FullScreenContentCallback: the common type of the app's full-screen ad callbacks.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
}
