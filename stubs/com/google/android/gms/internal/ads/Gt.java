// Stand-in for Google Maps' GoogleMap (R8 name Gt): x is its remote delegate; g() gives its UI settings.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.UiSettings;

import mapsinternal.GoogleMapDelegate;
import mapsinternal.UiSettingsDelegate;
import shared.MapRuntimeException;

public class Gt {
    public final Object x;

    public Gt(GoogleMapDelegate delegate) {
        this.x = delegate;
    }

    /** getUiSettings. */
    public UiSettings g() {
        try {
            GoogleMapDelegate delegate = (GoogleMapDelegate) x;
            Parcel reply = delegate.S(delegate.E2(), 25);
            IBinder binder = reply.readStrongBinder();
            reply.recycle();
            // Makes a new UiSettings on each call, unlike GoogleMap, which caches the first and
            // returns it after.
            return new UiSettings(binder == null ? null
                    : new UiSettingsDelegate(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 0));
        } catch (RemoteException e) {
            throw new MapRuntimeException(e);
        }
    }
}
