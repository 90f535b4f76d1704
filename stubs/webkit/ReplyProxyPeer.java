// Stand-in for androidx.webkit's JavaScriptReplyProxyImpl (written webkit.ReplyProxyPeer): the app-side peer of a reply proxy.
package webkit;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;

public final class ReplyProxyPeer {
    public final IsomorphicObjectBoundaryInterface boundary;

    public ReplyProxyPeer(IsomorphicObjectBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
