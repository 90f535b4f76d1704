package styles;

import androidx.appcompat.R;

/**
 * AppCompat's DrawerArrowToggle attributes, in the order the callers index them: 0 arrowHeadLength,
 * 1 arrowShaftLength, 2 barLength, 3 color, 4 drawableSize, 5 gapBetweenBars, 6 spinBars, 7 thickness.
 */
public final class Styleables {
    private Styleables() {
    }

    public static final int[] arrowToggle = {R.attr.arrowHeadLength, R.attr.arrowShaftLength, R.attr.barLength,
            R.attr.color, R.attr.drawableSize, R.attr.gapBetweenBars, R.attr.spinBars, R.attr.thickness};
}
