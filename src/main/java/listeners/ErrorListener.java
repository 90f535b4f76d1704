/*
 * One insets listener whose kind picks the behaviour in a switch; unknown kinds hand the insets
 * back untouched.
 */
package listeners;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window-insets listeners, one behaviour per kind. Kind 3 pads the view by the system bars, so an
 * edge-to-edge screen keeps its content clear of them.
 */
public final class ErrorListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public ErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.kind) {
            case 3: {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // This replaces any padding set before. For example, a 63 px status bar and a 126
                // px navigation bar give a top padding of 63 and a bottom padding of 126.
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                // The insets are not consumed, so child views still receive them.
                return insets;
            }
            default:
                return insets;
        }
    }
}
