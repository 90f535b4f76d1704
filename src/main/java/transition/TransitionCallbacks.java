/*
 * Five transition callbacks, of which cancel and resume take no transition, plus two default
 * methods that forward to onTransitionStart and onTransitionEnd.
 */
package transition;

import androidx.transition.Transition;

public interface TransitionCallbacks {
    void onTransitionCancel();

    void onTransitionEnd(Transition transition);

    void onTransitionPause(Transition transition);

    void onTransitionResume();

    void onTransitionStart(Transition transition);

    default void onTransitionStartDefault(Transition transition) {
        onTransitionStart(transition);
    }

    default void onTransitionEndDefault(Transition transition) {
        onTransitionEnd(transition);
    }
}
