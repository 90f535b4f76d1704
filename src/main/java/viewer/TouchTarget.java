package viewer;

/**
 * A view that ViewTouchListener (kind 2) tells of each finger lifted. doubleTapPending is true when
 * handleTap runs within 300 ms of the previous lift, so a subclass can tell a double tap from a
 * single one.
 */
public abstract class TouchTarget {
    public long lastTouchTime;
    public boolean doubleTapPending;

    public abstract void handleTap();
}
