package app.gallery.adapter;

/**
 * Marks the screen that an adjustments strip (MediaAdapter kind 0) reports its taps to.
 */
public interface AdjustmentItemListener {
}
