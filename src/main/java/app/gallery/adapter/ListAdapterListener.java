package app.gallery.adapter;

/**
 * The album screen's side of the album grid adapter (ListAdapter.callback), which the long click turns into
 * selection mode.
 */
public interface ListAdapterListener {
}
