/*
 * Passes system window insets to a DrawerLayout's children and turns on status bar background
 * drawing only when the top inset is positive.
 */
package app.ui.insets;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        DrawerLayout drawerLayout = (DrawerLayout) v;
        int systemWindowInsetTop = insets.getSystemWindowInsetTop();
        boolean drawStatusBarBackground = systemWindowInsetTop > 0;
        drawerLayout.setChildInsets(WindowInsetsCompat.toWindowInsetsCompat(insets), drawStatusBarBackground);
        // Drawing is skipped only when there is no status bar area and no background; for example,
        // a top inset of 0 with a null background gives setWillNotDraw(true).
        drawerLayout.setWillNotDraw(!drawStatusBarBackground && drawerLayout.getBackground() == null);
        drawerLayout.requestLayout();
        // Returns a copy with the system window insets consumed, so they are not applied again
        // further down.
        return insets.consumeSystemWindowInsets();
    }
}
