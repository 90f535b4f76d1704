/*
 * Subclass that only forwards either a base context or a layout inflater, with the owning
 * fragment, to the parent constructor; it adds no state or behaviour of its own.
 */
package hilt;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * The fragment context wrapper (L5.h_2) under the name the library fragments use.
 */
public final class FragmentComponentContext extends L5.h_2 {
    public FragmentComponentContext(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public FragmentComponentContext(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
