/*
 * Declares per-axis float distances for a view inside a view group.
 */
package transition;

import android.view.View;
import android.view.ViewGroup;

public interface SlideDistanceCalculator {
    float getVerticalDistance(ViewGroup viewGroup, View view);

    float getHorizontalDistance(ViewGroup viewGroup, View view);
}
