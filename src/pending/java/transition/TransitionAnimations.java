/*
 * Shares five AnimationFactory constants, each built with a distinct int, and declares
 * animateTransition over callbacks, a transition and an exiting flag. Interface fields are
 * implicitly static and final, so each is created once.
 */
package transition;

import androidx.transition.Transition;

public abstract interface TransitionAnimations {

    static final animation.AnimationFactory fadeInAnimator = new animation.AnimationFactory(13);
    static final animation.AnimationFactory fadeOutAnimator = new animation.AnimationFactory(14);
    static final animation.AnimationFactory slideInAnimator = new animation.AnimationFactory(15);
    static final animation.AnimationFactory slideOutAnimator = new animation.AnimationFactory(16);
    static final animation.AnimationFactory scaleAnimator = new animation.AnimationFactory(17);
    void animateTransition(TransitionCallbacks receiver, Transition transition, boolean exiting);

}
