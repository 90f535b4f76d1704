/*
 * Clears the answer field of the bound layout when clicked. Both action codes run the same steps,
 * so the action value given to the constructor does not change the outcome.
 */
package app.ui2;

import android.view.View;
import android.widget.EditText;

import databinding.ActivityFavouritesBinding;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VaultActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClearTextClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. 0 and any other value both empty the same field.
     */
    public final int action;
    public final ActivityFavouritesBinding binding;

    public ClearTextClickListener(ActivityFavouritesBinding activityFavouritesBinding, int i) {
        this.action = i;
        this.binding = activityFavouritesBinding;
    }

    /**
     * The binding is null-checked before use, so a missing binding fails at once with a message
     * naming the captured binding.
     */
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = MediaShowActivity.currentPosition;
                Intrinsics.checkNotNullParameter(this.binding, "$bindingQuestions");
                ((EditText) this.binding.answerInput).setText("");
                return;
            default:
                Intrinsics.checkNotNullParameter(this.binding, "$bindingQuestions");
                ((EditText) this.binding.answerInput).setText("");
                return;
        }
    }
}
