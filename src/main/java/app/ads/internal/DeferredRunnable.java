/*
 * Delivers a captured timestamp to one of two owners when run. Mode 0 hands it to a
 * DuplicateViewHolder. Any other mode forwards it, through a ProcessorModule, to the hub's tracker
 * and then clears that module's pending task. The owner is stored as a BaseModule and cast
 * according to mode, so it must match the mode or run() throws a ClassCastException.
 */
package app.ads.internal;

public final class DeferredRunnable implements Runnable {
    public final int mode;
    public final long timestamp;
    public final BaseModule owner;

    /**
     * The mode parameter comes last, after the owner and the timestamp.
     */
    public DeferredRunnable(BaseModule owner, long timestamp, int mode) {
        super();
        this.mode = mode;
        this.timestamp = timestamp;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                DuplicateViewHolder viewHolder = (DuplicateViewHolder) this.owner;
                viewHolder.onTimestamp(this.timestamp);
                break;
            default:
                // Pass the timestamp on to the tracker and drop the pending task.
                ProcessorModule processor = (ProcessorModule) this.owner;
                MeasurementHub hub = (MeasurementHub) processor.hub;
                hub.getTracker().updateTime(this.timestamp);
                processor.pendingTask = null;
                return;
        }
    }
}
