/*
 * Subclassable ContextWrapper around the fragment context that Hilt's FragmentComponentManager
 * creates; both constructors add one more wrapping layer.
 */
package L5;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The context a Hilt fragment hands out (ViewComponentManager.FragmentContextWrapper, whose
 * constructors are not public): wraps the wrapper that FragmentComponentManager creates for the
 * fragment.
 */
public class h_2 extends ContextWrapper {
    public h_2(Context base, Fragment fragment) {
        // getBaseContext returns Hilt's wrapper, not base, so code that unwraps to the activity
        // passes through two layers.
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public h_2(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
