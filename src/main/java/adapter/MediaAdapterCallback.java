package adapter;

/**
 * The viewer's side of the thumbnail strip adapter (MediaAdapter.callback): the strip scrolls the viewer's list
 * to a tapped thumbnail.
 */
public interface MediaAdapterCallback {
}
