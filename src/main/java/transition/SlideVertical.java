/*
 * Returns translation Y minus the scene root's height for edge 0 and plus it for any other edge;
 * translation 0 and height 2000 give -2000 or 2000.
 */
package transition;

import android.view.View;
import android.view.ViewGroup;

public final class SlideVertical extends PropagationBase {
    public final int edge;

    public SlideVertical(int edge) {
        this.edge = edge;
    }

    @Override
    public final float getVerticalDistance(ViewGroup sceneRoot, View view) {
        switch (edge) {
            case 0:
                return (view.getTranslationY() - (float) sceneRoot.getHeight());
            default:
                return (view.getTranslationY() + (float) sceneRoot.getHeight());
        }
    }
}
