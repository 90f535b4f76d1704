/*
 * Handles taps on the three theme options: action 0 picks light, 1 dark, and any other code
 * follows the system. Each branch stores the choice under the "theme" key through the activity's
 * prefsEditor3, commits it, marks the chosen row's check image and resets the other two, then
 * applies the matching AppCompat default night mode. prefsEditor3 must be set before any tap,
 * since each branch asserts it is non-null.
 */
package app.ui2;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import igallery.launcher.ios.photos.iphotogallery.gallery.R;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.ThemeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeClickListener implements View.OnClickListener {

    // Declarations
    public final int action;
    public final ThemeActivity activity;

    // Constructor
    public ThemeClickListener(ThemeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // Method
    @Override
    public final void onClick(View view) {
        // Variables
        ThemeActivity themeactivity = activity;

        // 0: light, 1: dark, anything else: follow the system
        switch (action){
            case 0:
                Intrinsics.checkNotNullParameter(themeactivity, "this$0");
                SharedPreferences.Editor prefsEditor3 = themeactivity.prefsEditor3;
                // Throws NullPointerException if the editor was never assigned; the field is read
                // twice and checked both times.
                Intrinsics.checkNotNull(prefsEditor3);
                prefsEditor3.putString("theme", "light");
                SharedPreferences.Editor prefsEditor31 = themeactivity.prefsEditor3;
                Intrinsics.checkNotNull(prefsEditor31);
                // commit writes synchronously, so the stored choice is saved before the icons and
                // mode change.
                prefsEditor31.commit();
                ((ImageView) themeactivity.getBinding().lightCheck).setImageResource(R.drawable.log_in_single_tick_img);
                ((ImageView) themeactivity.getBinding().darkCheck).setImageResource(R.drawable.double_tick);
                ((ImageView) themeactivity.getBinding().systemCheck).setImageResource(R.drawable.double_tick);
                // 1 is AppCompatDelegate.MODE_NIGHT_NO; changing the default night mode can
                // recreate started activities.
                androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(1);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(themeactivity, "this$0");
                SharedPreferences.Editor prefsEditor32 = themeactivity.prefsEditor3;
                Intrinsics.checkNotNull(prefsEditor32);
                prefsEditor32.putString("theme", "dark");
                SharedPreferences.Editor prefsEditor33 = themeactivity.prefsEditor3;
                Intrinsics.checkNotNull(prefsEditor33);
                prefsEditor33.commit();
                ((ImageView) themeactivity.getBinding().lightCheck).setImageResource(R.drawable.double_tick);
                ((ImageView) themeactivity.getBinding().darkCheck).setImageResource(R.drawable.log_in_single_tick_img);
                ((ImageView) themeactivity.getBinding().systemCheck).setImageResource(R.drawable.double_tick);
                // 2 is AppCompatDelegate.MODE_NIGHT_YES.
                androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(2);
                break;
            default:
                Intrinsics.checkNotNullParameter(themeactivity, "this$0");
                SharedPreferences.Editor prefsEditor = themeactivity.prefsEditor3;
                Intrinsics.checkNotNull(prefsEditor);
                prefsEditor.putString("theme", "system");
                SharedPreferences.Editor prefsEditor2 = themeactivity.prefsEditor3;
                Intrinsics.checkNotNull(prefsEditor2);
                prefsEditor2.commit();
                ((ImageView) themeactivity.getBinding().lightCheck).setImageResource(R.drawable.double_tick);
                ((ImageView) themeactivity.getBinding().darkCheck).setImageResource(R.drawable.double_tick);
                ((ImageView) themeactivity.getBinding().systemCheck).setImageResource(R.drawable.log_in_single_tick_img);
                // -1 is AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM; this branch also takes any
                // unexpected action code.
                androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(-1);
        }
    }
}
