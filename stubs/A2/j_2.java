// Stand-in for the ads SDK's LoadAdError (R8 name A2.j_2): why a load served no ad.
package A2;

import com.google.android.gms.ads.AdError;

public class j_2 extends AdError {
    public j_2(int code, String message) {
        super(code, message);
    }
}
