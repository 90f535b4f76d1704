// Stand-in for Google Maps' bundle helper (written mapsinternal.BundleHelper): it copies the map state key from one bundle to the other.
package mapsinternal;

import android.os.Bundle;

public final class BundleHelper {
    private static final String MAP_STATE = "MapOptions";

    private BundleHelper() {
    }

    public static void initializeBundle(Bundle from, Bundle to) {
        if (from == null || to == null) {
            return;
        }
        if (from.containsKey(MAP_STATE)) {
            to.putParcelable(MAP_STATE, from.getParcelable(MAP_STATE));
        }
    }
}
