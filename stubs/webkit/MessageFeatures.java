// Stand-in for androidx.webkit's WebViewFeatureInternal (written webkit.MessageFeatures): with no WebView support provider, no feature is supported.
package webkit;

public final class MessageFeatures {
    public static final MessageFeatures MESSAGE_ARRAY_BUFFER = new MessageFeatures("WEB_MESSAGE_ARRAY_BUFFER");

    public final String name;

    private MessageFeatures(String name) {
        this.name = name;
    }

    public boolean isSupported() {
        return false;
    }
}
