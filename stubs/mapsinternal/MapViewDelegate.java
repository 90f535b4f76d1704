// Stand-in for Google Maps' IMapViewDelegate binder proxy (written mapsinternal.MapViewDelegate).
package mapsinternal;

import android.os.IBinder;

import com.google.android.gms.internal.ads.y5_2;

public class MapViewDelegate extends y5_2 {
    public MapViewDelegate(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
