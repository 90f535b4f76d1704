// Stand-in for the ads SDK's FullScreenContentCallback (R8 name A2.t_2): a() dismissed, c(error) failed to show, e() shown.
package A2;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class t_2 extends FullScreenContentCallback {

    public void a() {
    }

    public void c(a_2 adError) {
    }

    public void e() {
    }
}
