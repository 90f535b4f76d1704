/*
 * Static wrappers over Animator timing calls.
 */
package transition;

import android.animation.Animator;
import android.animation.AnimatorSet;

public abstract class AnimatorTiming {
    public static long getTotalDuration(Animator animator) {
        return animator.getTotalDuration();
    }

    /**
     * Casts to AnimatorSet, so any other Animator throws ClassCastException.
     */
    public static void setCurrentPlayTime2(Animator animator, long playTime) {
        ((AnimatorSet) animator).setCurrentPlayTime(playTime);
    }
}
