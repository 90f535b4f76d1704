/*
 * Binder proxy for the telemetry service that passes binder, descriptor and code straight to its
 * base class.
 */
package telemetry.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.y5_2;

public final class TelemetryServiceProxy extends y5_2 {
    public TelemetryServiceProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }
}
