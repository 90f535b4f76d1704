/*
 * Binder-based client for the client telemetry service. It supplies the base client with the
 * service descriptor, start action, minimum APK version, required features, account requirement
 * and an extras bundle. createServiceInterface turns the bound IBinder into a
 * TelemetryServiceProxy.
 */
package telemetry.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ConnectedListener;
import api.FailedListener;

import feature.Feature;

import featureset.TelemetryFeatures;

import service.BaseServiceClient;
import service.TelemetryOptions;

import settings.DuplicateBinding;

public final class TelemetryServiceClient extends BaseServiceClient {
    public final TelemetryOptions options;

    public TelemetryServiceClient(Context context, Looper looper, DuplicateBinding duplicateBinding, TelemetryOptions telemetryOptions, ConnectedListener connectedListener, FailedListener failedListener) {
        super(context, looper, 270, duplicateBinding, connectedListener, failedListener);
        this.options = telemetryOptions;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    /**
     * A null binder gives null. A local interface that is already a TelemetryServiceProxy is
     * reused; otherwise a new proxy wraps the binder under the same descriptor that
     * getServiceDescriptor returns.
     */
    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        TelemetryServiceProxy proxy;
        if (iBinder == null) {
            proxy = null;
        } else {
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            proxy = localInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) localInterface
                    : new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 2);
        }
        return proxy;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return TelemetryFeatures.ALL;
    }

    @Override
    public final Bundle getExtras() {
        TelemetryOptions telemetryOptions = this.options;
        // options must be set: calling getClass on null throws NullPointerException.
        telemetryOptions.getClass();
        Bundle bundle = new Bundle();
        String string = telemetryOptions.api;
        // The "api" key is added only when options.api is set; otherwise the bundle is empty.
        if (string != null) {
            bundle.putString("api", string);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean requiresAccount() {
        return true;
    }
}
