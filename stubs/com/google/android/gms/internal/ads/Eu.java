// Stand-in for the ads SDK's open-measurement session (R8 name Eu): a() finishes it.
package com.google.android.gms.internal.ads;

public class Eu {
    public boolean finished;

    public void a() {
        finished = true;
    }
}
