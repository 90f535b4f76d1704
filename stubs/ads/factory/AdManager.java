// Stand-in for the ads SDK's AdRequest.Builder (written ads.factory.AdManager; the int is R8's class-merge selector).
package ads.factory;

import com.google.android.gms.ads.AdRequest;

public class AdManager extends AdRequest.Builder {
    public AdManager(int kind) {
    }
}
