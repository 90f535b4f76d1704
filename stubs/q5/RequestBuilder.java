// Stand-in for the ads SDK's AdRequest.Builder (written q5.RequestBuilder; the int is R8's class-merge selector).
package q5;

import com.google.android.gms.ads.AdRequest;

public class RequestBuilder extends AdRequest.Builder {
    public RequestBuilder(int kind) {
    }
}
