// Stand-in for the ads SDK's AdError (R8 name A2.a_2).
package A2;

import com.google.android.gms.ads.AdError;

public class a_2 extends AdError {
    public a_2(int code, String message) {
        super(code, message);
    }
}
