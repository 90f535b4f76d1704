/*
 * Interpolates each side of a Rect linearly between start and end values. Type 0, from the
 * no-argument constructor, returns a new Rect unless cachedRect has been set; type 1, from the
 * Rect constructor, always writes into the rect it was given, which must be non-null.
 */
package transition;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class RectBoundsEvaluator implements TypeEvaluator {
    public final int type;
    public Rect cachedRect;

    public RectBoundsEvaluator() {
        this.type = 0;
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        final int type = this.type;
        Rect rect = (Rect) startValue;
        Rect rect2 = (Rect) endValue;
        switch (type) {
            case 0: {
                // Left 0 to 10 at fraction 0.55 gives 0 + (int) 5.5 = 5; the cast truncates toward
                // zero.
                int left = rect.left + (int) ((rect2.left - rect.left) * fraction);
                int top = rect.top + (int) ((rect2.top - rect.top) * fraction);
                int right = rect.right + (int) ((rect2.right - rect.right) * fraction);
                int bottom = rect.bottom + (int) ((rect2.bottom - rect.bottom) * fraction);
                Rect cached = cachedRect;
                if (cached == null) {
                    return new Rect(left, top, right, bottom);
                }
                // The same rect comes back on every call, so a caller that keeps a result must
                // copy it.
                cached.set(left, top, right, bottom);
                return cached;
            }
            default: {
                int left = rect.left + (int) ((rect2.left - rect.left) * fraction);
                int top = rect.top + (int) ((rect2.top - rect.top) * fraction);
                int right = rect.right + (int) ((rect2.right - rect.right) * fraction);
                int bottom = rect.bottom + (int) ((rect2.bottom - rect.bottom) * fraction);
                Rect cached = cachedRect;
                cached.set(left, top, right, bottom);
                return cached;
            }
        }
    }

    public RectBoundsEvaluator(Rect cachedRect) {
        this.type = 1;
        this.cachedRect = cachedRect;
    }
}
