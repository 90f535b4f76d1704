// Stand-in for Google Maps' IGoogleMapDelegate binder proxy (written mapsinternal.GoogleMapDelegate).
package mapsinternal;

import android.os.IBinder;

import com.google.android.gms.internal.ads.y5_2;

public class GoogleMapDelegate extends y5_2 {
    public GoogleMapDelegate(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
