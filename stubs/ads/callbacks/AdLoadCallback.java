// Stand-in for the ads SDK's AdRequest (written ads.callbacks.AdLoadCallback; it is the request, not a callback).
package ads.callbacks;

import com.google.android.gms.ads.AdRequest;

public class AdLoadCallback extends AdRequest {
    public AdLoadCallback(AdRequest.Builder builder) {
        super(builder);
    }
}
