/*
 * Gives Java callers short-named access to a fragment's Hilt component and to activity lookup.
 */
package L5;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt's FragmentComponentManager under its short name: b() is generatedComponent() and c() finds
 * the activity under a context.
 */
public final class f_2 extends FragmentComponentManager {
    public f_2(Fragment fragment) {
        super(fragment);
    }

    public final Object b() {
        return generatedComponent();
    }

    public static Context c(Context context) {
        // Static, so it needs no manager; it unwraps ContextWrapper layers to reach the Activity.
        return findActivity(context);
    }
}
