// Stand-in for the WebView support boundary's BoundaryInterfaceReflectionUtil (written boundary.ProxyCaster): castTo puts an interface in front of an invocation handler.
package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class ProxyCaster {

    private ProxyCaster() {
    }

    public static Object castTo(Class boundaryInterface, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(boundaryInterface.getClassLoader(), new Class[] {boundaryInterface}, handler);
    }
}
