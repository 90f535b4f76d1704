// Stand-in for Play services' IObjectWrapper (written wrappers.RemoteObject): an object passed across a binder.
package wrappers;

import android.os.IInterface;

public interface RemoteObject extends IInterface {
}
