// Stand-in for Google Maps' ICreator binder proxy (written mapsinternal.MapsCreator): it hands out the SDK's factory delegates.
package mapsinternal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.y5_2;

import parcels.ViewDelegate;

/**
 * Unlike Maps' ICreator, only two factory calls exist, each wrapping the binder returned for a
 * token-only request.
 */
public class MapsCreator extends y5_2 {
    public MapsCreator(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }

    public RendererFactory getRendererSelector() throws RemoteException {
        IBinder binder = readBinder(4);
        return binder == null ? null : new RendererFactory(binder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 0);
    }

    public ViewDelegate getViewDelegate() throws RemoteException {
        IBinder binder = readBinder(5);
        return binder == null ? null : new ViewDelegate(binder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate", 0);
    }

    private IBinder readBinder(int code) throws RemoteException {
        Parcel reply = S(E2(), code);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }
}
