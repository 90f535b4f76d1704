// Stand-in for Google Maps' IUiSettingsDelegate binder proxy (written mapsinternal.UiSettingsDelegate).
package mapsinternal;

import android.os.IBinder;

import com.google.android.gms.internal.ads.y5_2;

public class UiSettingsDelegate extends y5_2 {
    public UiSettingsDelegate(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
