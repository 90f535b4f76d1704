/*
 * Lets implementers write only applyTypeface: the default apply forwards each typeface to it
 * unchanged.
 */
package font;

import android.graphics.Typeface;

import com.google.android.material.resources.CancelableFontCallback;

/** CancelableFontCallback.ApplyFont under the name the callers use: apply is applyTypeface. */
public interface FontCallback extends CancelableFontCallback.ApplyFont {
    void applyTypeface(Typeface typeface);

    @Override
    default void apply(Typeface typeface) {
        applyTypeface(typeface);
    }
}
