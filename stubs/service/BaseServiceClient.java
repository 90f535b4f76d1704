// Stand-in for Play services' GmsClient (written service.BaseServiceClient): the base of a client for a remote Play services service; with no Play services it never connects.
package service;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ConnectedListener;
import api.FailedListener;
import feature.Feature;
import settings.DuplicateBinding;

public abstract class BaseServiceClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final DuplicateBinding clientSettings;
    public final ConnectedListener connectedListener;
    public final FailedListener failedListener;

    public BaseServiceClient(Context context, Looper looper, int serviceId, DuplicateBinding clientSettings,
            ConnectedListener connectedListener, FailedListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
        this.connectedListener = connectedListener;
        this.failedListener = failedListener;
    }

    /**
     * Every hook is abstract here, so each subclass must supply all of them. Play services' client
     * gives defaults for some, such as requiresAccount, which returns false.
     */
    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract Feature[] getRequiredFeatures();

    public abstract Bundle getExtras();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean requiresAccount();
}
