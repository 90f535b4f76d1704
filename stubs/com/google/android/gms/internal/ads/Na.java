// Stand-in for the ads SDK's remote mediation-adapter listener (R8 name Na): c() closed, q() opened.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class Na {

    public void c() throws RemoteException {
    }

    public void q() throws RemoteException {
    }
}
