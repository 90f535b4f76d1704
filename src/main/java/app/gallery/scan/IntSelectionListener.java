/*
 * A single-method callback; implementers receive the index of the item the strip settled on.
 */
package app.gallery.scan;

/**
 * Hears which item a slider strip has settled on (SliderLayoutManager).
 */
public interface IntSelectionListener {
    void onIndexChanged(int index);
}
