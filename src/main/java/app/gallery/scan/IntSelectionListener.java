package app.gallery.scan;

/**
 * Told by SliderLayoutManager which item settled in the centre of its strip once scrolling stops
 * (-1 when none).
 */
public interface IntSelectionListener {
    void onIndexChanged(int index);
}
