package app.gallery.adapter;

/**
 * Marks the screen that a filters strip (MediaAdapter kind 2) reports its taps to.
 */
public interface FilterItemListener {
}
