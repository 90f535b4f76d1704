/*
 * Mutable record of one transition's values, target view, name, window and animator, with public
 * fields and no behaviour.
 */
package transition;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public final class TransitionInfo {
    public Transition transition;
    public TransitionValues transitionValues;
    public View targetView;
    public String transitionName;
    public WindowId windowId;
    public Animator animator;
}
