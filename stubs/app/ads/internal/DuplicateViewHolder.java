// Stand-in for the measurement SDK's module with a timestamp hook (written app.ads.internal.DuplicateViewHolder).
package app.ads.internal;

public interface DuplicateViewHolder {
    void onTimestamp(long timestamp);
}
