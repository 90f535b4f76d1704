// Stand-in for the ads SDK's AdError (the name A2.AdError that some files give A2.a_2).
package A2;

public class AdError extends com.google.android.gms.ads.AdError {
    public AdError(int code, String message) {
        super(code, message);
    }
}
