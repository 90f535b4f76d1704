// Stand-in for Play services' GoogleApi (written api.ApiClientBase): the client's context, API and options; there are no Play services on the device to call.
package api;

import android.content.Context;

public abstract class ApiClientBase {
    public final Context context;
    public final Object api;
    public final ApiOptions options;
    public final ApiSettings settings;

    public ApiClientBase(Context context, Object api, ApiOptions options, ApiSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
