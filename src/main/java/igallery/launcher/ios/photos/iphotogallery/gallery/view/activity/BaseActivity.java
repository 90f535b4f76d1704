/*
 * Base for the gallery's activities that restyles the system bars on every resume according to a
 * stored theme preference. It reads "theme" from the preferences file named by prefsName. "light"
 * and "dark" set fixed visibility flags, and any other value, including the default "system",
 * follows the system night mode. Every path sets the same status-bar and navigation-bar colours,
 * so only the decor view's system UI visibility differs.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.view.activity;

import android.app.UiModeManager;
import android.content.SharedPreferences;
import android.view.Window;

import app.actionbar.HostActivity;

import igallery.launcher.ios.photos.iphotogallery.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends HostActivity {
    /**
     * Reassigned on each resume instead of being cached once.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public final String prefsName = "igallery";

    @Override
    public void onResume() {
        super.onResume();
        // The preferences are fetched on every resume, so a theme changed on another screen takes
        // effect when this one returns.
        SharedPreferences sharedPreferences = this.getSharedPreferences(this.prefsName, 0);
        this.prefs = sharedPreferences;
        Intrinsics.checkNotNull(sharedPreferences);

        // A missing key yields "system", which matches neither named theme and therefore falls
        // through to the night-mode check.
        String theme = sharedPreferences.getString("theme", "system");
        Window win;
        if (theme != null) {
            // The hash comparison only preselects a branch; equals still confirms the exact
            // string, so a colliding value falls through to the system branch.
            int hashCode = theme.hashCode();
            if (hashCode != 3075958) {
                if (hashCode == 102970646 && theme.equals("light")) {
                    win = this.getWindow();
                    // Replaces all current visibility flags with a fixed value instead of adding
                    // to them.
                    win.getDecorView().setSystemUiVisibility(8208);
                    win.setStatusBarColor(this.getColor(R.color.toolbar_darkmode_color));
                    win.setNavigationBarColor(this.getColor(R.color.layout_background_color));
                    return;
                }
            } else if (theme.equals("dark")) {
                win = this.getWindow();
                // Keeps the current flags but masks off a single bit, because -8193 has every bit
                // set except 8192.
                win.getDecorView().setSystemUiVisibility(win.getDecorView().getSystemUiVisibility() & -8193);
                win.setStatusBarColor(this.getColor(R.color.toolbar_darkmode_color));
                win.setNavigationBarColor(this.getColor(R.color.layout_background_color));
                return;
            }
        }

        // Any other theme value follows the system night mode
        UiModeManager systemService = getSystemService(UiModeManager.class);
        // A missing UiModeManager, or any night mode other than 2, gets the same flags as "light";
        // only mode 2 takes the masking branch.
        if (systemService == null || systemService.getNightMode() != 2) {
            win = this.getWindow();
            win.getDecorView().setSystemUiVisibility(8208);
        } else {
            win = this.getWindow();
            win.getDecorView().setSystemUiVisibility(win.getDecorView().getSystemUiVisibility() & -8193);
        }

        // Shared by both system branches, matching the colours the named themes set.
        win.setStatusBarColor(this.getColor(R.color.toolbar_darkmode_color));
        win.setNavigationBarColor(this.getColor(R.color.layout_background_color));
    }
}
