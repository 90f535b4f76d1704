package app.gallery.adapter;

/**
 * The favourites screen's side of the favourites grid adapter (VideoAdapter.listener).
 */
public interface VideoActionListener {
}
