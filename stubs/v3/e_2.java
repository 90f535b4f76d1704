// Stand-in for Google Maps' MapView lifecycle helper (R8 name v3.e_2, a DeferredLifecycleHelper): a is the map delegate (none here), h the ready callbacks waiting for it; q(step) runs a lifecycle step on the delegate once there is one.
package v3;

import android.widget.FrameLayout;

import java.util.ArrayList;

import l3.b_2;

public class e_2 {
    public b_2 a;
    public final ArrayList h = new ArrayList();

    /** Shows that Play services are unavailable; a plain map view shows nothing. */
    public static void o(FrameLayout mapView) {
    }

    /**
     * This drops the step when no delegate is set. Play services' helper queues the step until the
     * delegate exists.
     */
    public void q(l3.e_2 step) {
        if (a != null) {
            step.run(a);
        }
    }
}
