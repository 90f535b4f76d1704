/*
 * Thin subclass that only renames two inherited Hilt calls. Each method forwards its argument or
 * result unchanged, so caching, lifetime and failures are those of FragmentComponentManager.
 */
package hilt;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt's FragmentComponentManager under the name the library fragments use, with getComponent()
 * for generatedComponent() and unwrapActivity for findActivity.
 */
public final class ComponentManager extends FragmentComponentManager {
    public ComponentManager(Fragment fragment) {
        super(fragment);
    }

    public final Object getComponent() {
        return generatedComponent();
    }

    public static Context unwrapActivity(Context context) {
        return findActivity(context);
    }
}
