/*
 * API client that sends client telemetry requests through a task call. The static API descriptor,
 * named "ClientTelemetry.API", pairs a ClientBuilder with a PlayerCallback. sendTelemetry builds a
 * call that needs the CLIENT_TELEMETRY feature and wraps the request in its action.
 */
package telemetry.client;

import android.content.Context;

import api.ApiClientBase;
import api.ApiOptions;
import api.ApiSettings;

import builders.ClientBuilder;

import calls.TaskCall;

import callbacks.PlayerCallback;

import com.google.android.gms.internal.measurement.P1_2;

import feature.Feature;

import featureset.TelemetryFeatures;

import calls.ClickListener;

import service.TelemetryRequest;

import tasks.AppUpdateTask;

public final class TelemetryClient extends ApiClientBase {
    public static final P1_2 API;

    static {
        PlayerCallback playerCallback = new PlayerCallback(5);
        ClientBuilder clientBuilder = new ClientBuilder(2);
        API = new P1_2("ClientTelemetry.API", clientBuilder, playerCallback);
    }

    public final AppUpdateTask sendTelemetry(final TelemetryRequest request) {
        TaskCall call = new TaskCall();
        call.methodKey = 0;
        call.features = new Feature[]{TelemetryFeatures.CLIENT_TELEMETRY};
        call.autoResolve = false;
        call.action = new ClickListener(request, 27);
        // A new TaskCall is built from the filled-in call's action, feature array, autoResolve
        // flag and methodKey, and is then run through executeTask.
        return executeTask(2, new TaskCall(call, (Feature[]) call.features, call.autoResolve, call.methodKey));
    }

    public TelemetryClient(Context context, P1_2 api, ApiOptions options, ApiSettings settings) {
        super(context, api, options, settings);
    }

}
