// Stand-in for Google Maps' RuntimeRemoteException (written shared.MapRuntimeException): a RemoteException made unchecked.
package shared;

import android.os.RemoteException;

public class MapRuntimeException extends RuntimeException {
    public MapRuntimeException(RemoteException cause) {
        super(cause);
    }
}
