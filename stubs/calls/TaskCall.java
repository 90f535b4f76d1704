// Stand-in for Play services' TaskApiCall and its Builder (written calls.TaskCall): method key, required features, auto-resolve flag and the action to run.
package calls;

import feature.Feature;

public class TaskCall {
    public int methodKey;
    public Object features;
    public boolean autoResolve;
    public Object action;

    public TaskCall() {
    }

    public TaskCall(TaskCall builder, Feature[] features, boolean autoResolve, int methodKey) {
        this.action = builder.action;
        this.features = features;
        this.autoResolve = autoResolve;
        this.methodKey = methodKey;
    }
}
