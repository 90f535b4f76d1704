// Stand-in for the WebView support boundary's org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface (androidx.webkit is not served).
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> creationCallable);
}
