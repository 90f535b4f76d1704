/*
 * Computes a start delay for one view from its position in the scene root, the gravity field and
 * the transition duration. The visibility change sets the sign, and a gravity other than left,
 * right, top, bottom, start or end leaves distance 0 and so a delay of 0.
 */
package transition;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;
import androidx.transition.VisibilityPropagation;

/**
 * The start delay grows with a view's distance from the edge opposite the gravity, normalised by
 * the size of the scene.
 */
public final class GravityVisibilityPropagation extends VisibilityPropagation {
    public int gravity;

    @Override
    public final long getStartDelay(ViewGroup sceneRoot, Transition transition, TransitionValues startValues, TransitionValues endValues) {
        // Sign of the result: 1 when end values are used, -1 when start values are used.
        int visibility = -1;
        TransitionValues values = startValues;
        // No captured values means no position to measure.
        if (startValues == null && endValues == null) {
            return 0L;
        }
        // Throws NullPointerException when transition is null.
        transition.getClass();
        if (endValues != null) {
            // 8 is View.GONE, used when no start visibility was captured, so such a view counts as
            // hidden at the start.
            int visibility2 = 8;
            if (startValues != null) {
                java.util.Map startMap = startValues.values;
                Object visibilityValue = startMap.get("android:visibilityPropagation:visibility");
                Integer startVisibility = (Integer) visibilityValue;
                if (startVisibility != null) {
                    visibility2 = startVisibility;
                }
            }
            // A view not VISIBLE (0) at the start is measured at its end position with a positive
            // delay; otherwise the start position and a negative delay apply.
            if (visibility2 != 0) {
                values = endValues;
                visibility = 1;
            } else {
                visibility = -1;
            }
        }
        int coordX = getViewX(values);
        int coordY = getViewY(values);
        int[] loc = new int[2];
        sceneRoot.getLocationOnScreen(loc);
        int left = loc[0];
        // Scene bounds on screen, shifted by the root's own rounded translation.
        int sceneLeft = Math.round(sceneRoot.getTranslationX()) + left;
        int top = loc[1];
        int sceneTop = Math.round(sceneRoot.getTranslationY()) + top;
        int right = sceneRoot.getWidth() + sceneLeft;
        int bottom = sceneRoot.getHeight() + sceneTop;
        int centerX = (sceneLeft + right) / 2;
        int centerY = (sceneTop + bottom) / 2;
        int gravity = this.gravity;
        int effectiveGravity = gravity;
        // Resolve START/END against the layout direction
        if (gravity == 8388611) {
            if (sceneRoot.getLayoutDirection() == 1) {
                effectiveGravity = 5;
            } else {
                effectiveGravity = 3;
            }
        } else if (gravity == 8388613) {
            if (sceneRoot.getLayoutDirection() != 1) {
                effectiveGravity = 5;
            } else {
                effectiveGravity = 3;
            }
        }
        float distance = 0;
        if (effectiveGravity != 3) {
            if (effectiveGravity != 5) {
                if (effectiveGravity != 48) {
                    if (effectiveGravity == 80) {
                        distance = (float) (coordY - sceneTop + Math.abs(centerX - coordX));
                    }
                } else {
                    distance = (float) (bottom - coordY + Math.abs(centerX - coordX));
                }
            } else {
                distance = (float) (coordX - sceneLeft + Math.abs(centerY - coordY));
            }
        } else {
            // As for TOP and BOTTOM, the distance runs from the opposite edge. Example: right
            // 1000, coordX 300, centerY 500 and coordY 400 give 700 + 100 = 800.
            distance = (float) (right - coordX + Math.abs(centerY - coordY));
        }
        // Uses the gravity as set, not as resolved: horizontal ones divide by width, others by
        // height.
        int gravity2 = this.gravity;
        float divisor = sceneRoot.getHeight();
        if (gravity2 == 3 || gravity2 == 5 || gravity2 == 8388611 || gravity2 == 8388613) {
            divisor = sceneRoot.getWidth();
        }
        float fraction = distance / divisor;
        long duration = transition.getDuration();
        // A negative duration falls back to 300.
        if (duration < 0L) {
            duration = 300L;
        }
        // Distance 800 over width 1000 gives fraction 0.8; duration 300 and visibility 1 then give
        // 300 × 1 / 3 × 0.8 = 80, or -80 with visibility -1.
        return Math.round((float) (duration) * (float) visibility / 3.0F * fraction);
    }
}
