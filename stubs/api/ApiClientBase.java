// Stand-in for Play services' GoogleApi (written api.ApiClientBase): with no Play services on the device, every call it runs fails with SERVICE_MISSING.
package api;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import calls.TaskCall;
import tasks.AppUpdateTask;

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

    /**
     * Never runs call. Instead it returns a task already failed with SERVICE_MISSING, unlike
     * GoogleApi, which sends the call to the service.
     */
    public AppUpdateTask executeTask(int method, TaskCall call) {
        AppUpdateTask task = new AppUpdateTask();
        task.setException(new ApiException(new Status(ConnectionResult.SERVICE_MISSING)));
        return task;
    }
}
