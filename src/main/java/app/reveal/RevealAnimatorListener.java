/*
 * Animator listener that tells a CircularRevealView about reveal progress. Mode 0 calls
 * onRevealStart and onRevealEnd around the animation. Any other mode keeps the default start
 * handling and, at the end, sets the reveal radius to Float.MAX_VALUE so the circle covers any
 * view size.
 */
package app.reveal;

import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {

    public final int mode;
    public final CircularRevealView view;

    public RevealAnimatorListener(final CircularRevealView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        switch (this.mode) {
            case 0:
                this.view.onRevealEnd();
                return;
            default:
                final CircularRevealView view = this.view;
                final RevealInfo revealInfo = view.getRevealInfo();
                // The RevealInfo from getRevealInfo() is changed and written back through
                // setRevealInfo, so the view receives the new radius.
                revealInfo.radius = Float.MAX_VALUE;
                view.setRevealInfo(revealInfo);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0: view.onRevealStart(); break;
            // Non-zero modes do nothing at start beyond the adapter's default.
            default: super.onAnimationStart(animation); break;
        }
    }
}
