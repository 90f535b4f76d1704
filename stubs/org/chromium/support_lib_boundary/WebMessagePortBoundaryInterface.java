// Stand-in for the WebView support boundary's org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface (androidx.webkit is not served).
package org.chromium.support_lib_boundary;

/**
 * This declares no calls, unlike the boundary interface, which has postMessage, close and
 * setWebMessageCallback.
 */
public interface WebMessagePortBoundaryInterface {
}
