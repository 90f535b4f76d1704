// Stand-in for the app's MobileAds OnInitializationCompleteListener (written callbacks.InitCompleteListener): nothing to do when initialisation completes.
package callbacks;

public final class InitCompleteListener {

    public void onInitializationComplete() {
    }
}
