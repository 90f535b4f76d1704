// Stand-in for the ads SDK's AdRequest (R8 name A2.f_2).
package A2;

import com.google.android.gms.ads.AdRequest;

public class f_2 extends AdRequest {
    public f_2(AdRequest.Builder builder) {
        super(builder);
    }
}
