// Stand-in for Google Maps' ICameraUpdateFactoryDelegate binder proxy (written mapsinternal.RendererFactory).
package mapsinternal;

import android.os.IBinder;

import com.google.android.gms.internal.ads.y5_2;

public class RendererFactory extends y5_2 {
    public RendererFactory(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
