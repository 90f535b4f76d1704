// Stand-in for the ads SDK's AdRequest.Builder (written adtools.AdManager; the int is R8's class-merge selector).
package adtools;

import com.google.android.gms.ads.AdRequest;

public class AdManager extends AdRequest.Builder {
    public AdManager(int kind) {
    }
}
