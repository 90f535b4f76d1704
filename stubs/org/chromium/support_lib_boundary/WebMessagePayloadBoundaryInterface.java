// Stand-in for the WebView support boundary's org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface (androidx.webkit is not served).
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
