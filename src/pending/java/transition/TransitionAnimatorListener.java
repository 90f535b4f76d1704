/*
 * Animator listener whose start, cancel and end handling is picked by a type number, with owner
 * and value cast to a different class per type. Type 0 tracks a transition's running animators,
 * type 1 forwards to AnimationCallbacks, types 2 and 3 act only on end, and type 4 sets a circular
 * reveal overlay drawable on start that end clears.
 */
package transition;

import viewcompat.AnimationCallbacks;
import viewcompat.FloatAnimationHolder;
import viewcompat.ViewUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.transition.Transition;

import app.reveal.CircularRevealView;

import collection.SmallMap;

public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
    public final int type;
    public final Object value;
    public final Object owner;

    /**
     * Always type 0: value is the transition and owner the results map.
     */
    public TransitionAnimatorListener(Transition target, SmallMap results) {
        this.type = 0;
        this.value = target;
        this.owner = results;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        final int type = this.type;
        switch (type) {
            // Only type 1 acts on cancel; other types fall through to the adapter's empty method.
            case 1:
                ((AnimationCallbacks) owner).cancel();
                return;
            default:
                super.onAnimationCancel(animation);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        final int type = this.type;
        switch (type) {
            // The animator is added to the transition's J_3 here and removed from it, and from the
            // results map, on end.
            case 0:
                ((Transition) value).J_3.add(animation);
                return;
            case 1:
                ((AnimationCallbacks) owner).start();
                return;
            case 4:
                ((CircularRevealView) owner).setCircularRevealOverlayDrawable((Drawable) value);
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        final int type = this.type;
        switch (type) {
            case 0:
                SmallMap results = (SmallMap) owner;
                results.remove(animation);
                ((Transition) value).J_3.remove(animation);
                return;
            case 1:
                ((AnimationCallbacks) owner).end();
                return;
            case 2:
                ((FloatAnimationHolder) owner).progress.setProgress(1.0f);
                ViewUtils.resetState((View) value);
                return;
            case 3:
                // Type 3 needs a View value and a DrawerLayout owner, or the casts throw
                // ClassCastException.
                View view = (View) value;
                DrawerLayout drawer = (DrawerLayout) owner;
                drawer.b(view, false);
                drawer.setScrimColor(-1728053248);
                return;
            // Reached by type 4 and any type outside 0 to 3, so those need a CircularRevealView
            // owner.
            default:
                ((CircularRevealView) owner).setCircularRevealOverlayDrawable(null);
                return;
        }
    }

    public TransitionAnimatorListener(Object owner, int type, Object value) {
        this.type = type;
        this.owner = owner;
        this.value = value;
    }
}
