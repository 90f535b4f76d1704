/*
 * Returns a view's horizontal distance as its translation X offset by the scene root's width, with
 * the sign chosen by edge.
 */
package transition;

import android.view.View;
import android.view.ViewGroup;

public final class SlideHorizontal extends PropagationBase {
    public final int edge;

    public SlideHorizontal(int edge) {
        this.edge = edge;
    }

    @Override
    public final float getHorizontalDistance(ViewGroup sceneRoot, View view) {
        int rtl;
        // Edge 0 subtracts the width and 2 adds it; edge 1 subtracts in left-to-right layouts and
        // adds in right-to-left, and any other edge does the reverse. Example: translation 0,
        // width 1080, edge 1, left-to-right gives -1080.
        switch (edge) {
            case 0:
                return view.getTranslationX() - (float) sceneRoot.getWidth();
            case 1:
                rtl = sceneRoot.getLayoutDirection();
                float translation = view.getTranslationX();
                float width = sceneRoot.getWidth();
                if (rtl == 1) {
                    return translation + width;
                } else {
                    return translation - width;
                }
            case 2:
                return view.getTranslationX() + (float) sceneRoot.getWidth();
            default:
                rtl = sceneRoot.getLayoutDirection();
                float translation2 = view.getTranslationX();
                float width2 = sceneRoot.getWidth();
                if (rtl == 1) {
                    return translation2 - width2;
                } else {
                    return translation2 + width2;
                }
        }
    }
}
