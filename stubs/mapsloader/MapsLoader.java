// Stand-in for Google Maps' creator loader (written mapsloader.MapsLoader): without Play services there is no Maps module to load.
package mapsloader;

import android.content.Context;

import availability.ServiceUnavailableException;
import mapsinternal.MapsCreator;

public final class MapsLoader {
    /** ConnectionResult.SERVICE_MISSING. */
    public static final int SERVICE_MISSING = 1;

    private MapsLoader() {
    }

    /**
     * This throws on every call, even where Play services is installed.
     */
    public static MapsCreator load(Context context) throws ServiceUnavailableException {
        throw new ServiceUnavailableException(SERVICE_MISSING);
    }
}
