/*
 * Renames four members of its parent so subclasses override the readable onCreateView and
 * onViewCreated. The final A and J forward to them, and requireHostActivity returns N(). Because A
 * and J are final, subclasses can only hook in through the readable names.
 */
package fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.actionbar.HostActivity;

/**
 * androidx.fragment.app.Fragment as GalleryFragment and the library fragments name it: the
 * two-argument onCreateView and one-argument onViewCreated they override.
 */
public class SettingsActivity extends p0.y_2 {

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Returns null unless a subclass overrides it, so a subclass that does not override this
        // supplies no view.
        return null;
    }

    @Override
    public final void J(View view) {
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }

    public final HostActivity requireHostActivity() {
        return N();
    }
}
