/*
 * Builds ColorStateLists from a source list. createAlphaStateList makes a three-entry list whose
 * colors are the source's colors with doubled alpha. fixDefaultColor turns a null list into a
 * transparent one.
 */
package color.state;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

public abstract class ColorStateUtils {
    public static final int[] SELECTED_PRESSED_STATE = {
        android.R.attr.state_selected,
        android.R.attr.state_pressed
    };
    public static final int[] SELECTED_STATE = {
        android.R.attr.state_selected
    };
    public static final int[] FOCUSED_STATE = {
        android.R.attr.state_focused
    };
    public static final int[] PRESSED_STATE = {
        android.R.attr.state_pressed
    };
    public static final int[] ENABLED_PRESSED_STATE = {
        android.R.attr.state_enabled,
        android.R.attr.state_pressed
    };

    /**
     * ColorStateList uses the first state set that matches, so StateSet.NOTHING, placed last, is
     * the fallback for any state. The selected entry takes the source's selected-and-pressed
     * color, the focused entry its focused color, and the fallback its pressed color. A null
     * source gives transparent in all three.
     */
    public static ColorStateList createAlphaStateList(ColorStateList colorStateList) {
        int[][] stateArr = new int[3][];
        int[] colorArr = new int[3];

        int[] state = SELECTED_STATE;
        stateArr[0] = state;
        colorArr[0] = getStateColor(colorStateList, SELECTED_PRESSED_STATE);

        state = FOCUSED_STATE;
        stateArr[1] = state;
        colorArr[1] = getStateColor(colorStateList, state);

        state = StateSet.NOTHING;
        stateArr[2] = state;
        colorArr[2] = getStateColor(colorStateList, PRESSED_STATE);

        return new ColorStateList(stateArr, colorArr);
    }

    // Doubles the alpha of the color for the given state, capped at fully opaque.
    public static int getStateColor(ColorStateList colorStateList, int[] state) {
        int newAlpha;

        // getColorForState falls back to the default color when no state matches. For example,
        // alpha 64 becomes 128, while 160 gives 320 and is capped at 255; alpha 0 stays 0.
        if (colorStateList != null) {
            int originalColor = colorStateList.getColorForState(state, colorStateList.getDefaultColor());
            newAlpha = Math.min(Color.alpha(originalColor) * 2, 255);
            return ColorUtils.setAlphaComponent(originalColor, newAlpha);
        }
        // A null list yields fully transparent black, 0.
        return ColorUtils.setAlphaComponent(0, 0);
    }

    /**
     * A non-null list is returned unchanged; null becomes a single-color transparent list.
     */
    public static ColorStateList fixDefaultColor(ColorStateList colorStateList) {
        if(colorStateList != null) {
            if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0 &&
                    Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0) {
            }
            return colorStateList;
        }
        return ColorStateList.valueOf(0);
    }

}
