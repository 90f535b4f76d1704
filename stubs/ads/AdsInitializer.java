// Stand-in for the ads SDK's MobileAds client singleton (written ads.AdsInitializer): initialisation completes at once with no ad network behind it.
package ads;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

import callbacks.InitCompleteListener;

import com.google.android.gms.internal.ads.Ga;

public final class AdsInitializer {
    private static AdsInitializer instance;

    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList listeners = new ArrayList();
    public Client client;

    public static synchronized AdsInitializer getInstance() {
        if (instance == null) {
            instance = new AdsInitializer();
        }
        return instance;
    }

    /**
     * Always gives null here, whatever the initialisation state.
     */
    public Object initializationStatus() {
        return null;
    }

    public void ensureClient(Context context) throws RemoteException {
        if (client == null) {
            client = new Client();
        }
    }

    /**
     * Completes at once on the calling thread and notifies every waiting listener before
     * returning, instead of initialising in the background.
     */
    public void startInitialization(Context context) {
        ArrayList waiting;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            waiting = new ArrayList(listeners);
            listeners.clear();
        }
        for (Object listener : waiting) {
            ((InitCompleteListener) listener).onInitializationComplete();
        }
    }

    /** The SDK's client: registrations are kept and never called. */
    public static final class Client {
        /**
         * Drops the callback, so it is never invoked.
         */
        public void registerCallback(InitCallback callback) throws RemoteException {
        }

        public void registerAdapter(Ga adapterCreator) throws RemoteException {
        }
    }
}
