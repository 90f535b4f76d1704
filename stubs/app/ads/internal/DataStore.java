// Stand-in for the measurement SDK's store (written app.ads.internal.DataStore): it holds nothing.
package app.ads.internal;

import java.util.ArrayList;

public final class DataStore {

    /**
     * Each method here returns a new empty list whatever its arguments.
     */
    public Object loadEntries(String appId, String origin, String name) {
        return new ArrayList();
    }

    public Object loadRecords(String appId, String origin, String name) {
        return new ArrayList();
    }

    public Object loadForApp(String appId) {
        return new ArrayList();
    }
}
