// Stand-in for the StoryView library's StoryView dialog (written story.StoryDialog, not served): V(allowStateLoss, fromOnDismiss) dismisses it; onDragCancelled goes on playing.
package story;

import androidx.fragment.app.DialogFragment;

import app.ui.DismissListener;

public class StoryDialog extends DialogFragment implements DismissListener {

    public void V(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public void onDragCancelled() {
    }
}
