package transition;

import android.view.View;
import android.view.ViewGroup;

/**
 * The base of the slide calculators: each overrides the axis it slides along, and the other axis keeps the
 * view's own translation.
 */
public abstract class PropagationBase implements SlideDistanceCalculator {
    @Override
    public float getHorizontalDistance(ViewGroup sceneRoot, View view) {
        return view.getTranslationX();
    }

    @Override
    public float getVerticalDistance(ViewGroup sceneRoot, View view) {
        return view.getTranslationY();
    }
}
