// Stand-in for the ads SDK's AdRequest.Builder (written holders.AdManager where it is built with an int, the R8 class-merge selector).
package holders;

import com.google.android.gms.ads.AdRequest;

public class AdManager extends AdRequest.Builder {
    public AdManager(int kind) {
    }
}
