package callback;

/** A callback interface that DelegatingAdapter implements; it has no member of its own. */
public interface ContentCallback {
}
