// Stand-in for androidx.webkit's Callable that creates a reply proxy's peer (written app.ads.internal.PeerCreator; the int is R8's class-merge selector).
package app.ads.internal;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;

import webkit.ReplyProxyPeer;

public final class PeerCreator implements Callable<Object> {
    public final IsomorphicObjectBoundaryInterface boundary;
    public final int kind;

    public PeerCreator(IsomorphicObjectBoundaryInterface boundary, int kind) {
        this.boundary = boundary;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new ReplyProxyPeer(boundary);
    }
}
