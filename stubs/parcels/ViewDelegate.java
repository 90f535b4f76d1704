// Stand-in for Google Maps' IBitmapDescriptorFactoryDelegate binder proxy (written parcels.ViewDelegate).
package parcels;

import android.os.IBinder;

import com.google.android.gms.internal.ads.y5_2;

public class ViewDelegate extends y5_2 {
    public ViewDelegate(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
