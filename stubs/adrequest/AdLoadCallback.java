// Stand-in for the ads SDK's AdRequest (written adrequest.AdLoadCallback; it is the request, not a callback).
package adrequest;

import com.google.android.gms.ads.AdRequest;

public class AdLoadCallback extends AdRequest {
    public AdLoadCallback(AdRequest.Builder builder) {
        super(builder);
    }
}
