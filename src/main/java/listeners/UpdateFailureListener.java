/*
 * A failure listener for a Play services task that does nothing and never rethrows.
 */
package listeners;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A failed update check is ignored: the main screen goes on as it is.
 */
public final class UpdateFailureListener implements OnFailureListener {
    /**
     * Stored only; onFailure reads nothing.
     */
    public final int kind;

    public UpdateFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception exception) {
    }
}
