/*
 * Adapts a one-argument page move to the accessibility command form.
 */
package paging;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/** AccessibilityViewCommand under the name the callers use: perform is moveToNextPage (the arguments go unused). */
public interface PageCommand extends AccessibilityViewCommand {
    /**
     * Returns whether the move was handled, as perform must.
     */
    boolean moveToNextPage(View view);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return moveToNextPage(view);
    }
}
