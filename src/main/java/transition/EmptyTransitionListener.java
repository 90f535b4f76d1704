/*
 * Gives every TransitionCallbacks method an empty body, so subclasses override only the callbacks
 * they need; being abstract, it is not instantiated itself.
 */
package transition;

import androidx.transition.Transition;

public abstract class EmptyTransitionListener implements TransitionCallbacks {

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel() {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume() {
    }
}
