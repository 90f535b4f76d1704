// Stand-in for the ads SDK's AdRequest (the name A2.AdRequest that some files give A2.f_2).
package A2;

import com.google.android.gms.ads.AdRequest.Builder;

public class AdRequest extends com.google.android.gms.ads.AdRequest {
    public AdRequest(Builder builder) {
        super(builder);
    }
}
