// Stand-in for the ads SDK's AdRequest (written adview.AdLoadCallback; it is the request, not a callback).
package adview;

import com.google.android.gms.ads.AdRequest;

public class AdLoadCallback extends AdRequest {
    public AdLoadCallback(AdRequest.Builder builder) {
        super(builder);
    }
}
