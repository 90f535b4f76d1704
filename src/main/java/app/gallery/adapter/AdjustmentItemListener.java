package app.gallery.adapter;

/**
 * The photo editor's side of the editor strip adapter (MediaAdapter.callback), which the strip's taps scroll.
 */
public interface AdjustmentItemListener {
}
