/*
 * Sets up the app process at launch. onCreate first calls ensureInitialized, which fetches a
 * PlacesViewModel from the component held by ComponentManager. It then opens the "igallery"
 * preferences, hands a BillingSetupListener to a b_2 instance and applies the night mode saved
 * under "theme". Next it publishes itself in the static instance and registers a
 * PermissionObserver on the process lifecycle with the fetched view model. Last, it starts
 * AdsInitializer only when that object is neither initializing nor initialized. generatedComponent
 * gives callers of ComponentProvider the same component that ensureInitialized reads.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery;

import A3.E_2;

import tasks.AdsInitTask;

import com.android.billingclient.api.PurchasesUpdatedListener;

import D1.b_2;

import ads.AdsConfig;
import ads.AdsInitializer;
import ads.InitCallback;

import tools.AdsExecutors;
import tools.AdsLog;

import managers.ComponentManager;

import components.ComponentProvider;

import ads.banner.AppOpenAdManager;

import ads.loader.PermissionObserver;

import androidx.appcompat.app.AppCompatDelegate;

import callbacks.InitCompleteListener;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.ads.B7;
import com.google.android.gms.internal.ads.Ga;
import com.google.android.gms.internal.ads.Ny;
import com.google.android.gms.internal.ads.X7;

import app.gallery.media.PlacesViewModel;

import factories.ComponentFactory;
import app.ui2.BillingSetupListener;

public final class MyApplication extends Application implements ComponentProvider {

    public final String prefsName = "igallery";
    public SharedPreferences preferences;
    public boolean initialized = false;
    /**
     * Created together with the application object; generatedComponent and ensureInitialized both
     * obtain the component through this manager.
     */
    public final ComponentManager component = new ComponentManager(new ComponentFactory(this, 28));
    /**
     * Assigned in onCreate after the billing and theme steps, so a read earlier in startup sees
     * null.
     */
    public static MyApplication instance;

    @Override
    public final Object generatedComponent() {
        return this.component.getComponent();
    }

    public PlacesViewModel dataViewModel;


    @Override
    public final void onCreate() {
        // Must run first: it fills dataViewModel, which the PermissionObserver registered below
        // receives, and it is where super.onCreate() is called.
        ensureInitialized();
        preferences = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        E_2 pendingPurchasesParams = new E_2(12);
        // The app starts no purchase flow on this client, so it is never told of one.
        PurchasesUpdatedListener purchasesListener = (billingResult, purchases) -> { };
        b_2 billingClient = new b_2(pendingPurchasesParams, this, purchasesListener);
        billingClient.c(new BillingSetupListener(null, billingClient, this, 15));

        // A missing key gives the "system" default, and a null result is also mapped to "system"
        // just below.
        String theme = preferences.getString("theme", "system");
        // night mode: 1 for "light", 2 for "dark", -1 otherwise
        switch (theme != null ? theme : "system") {
            case "light":
                AppCompatDelegate.setDefaultNightMode(1);
                break;
            case "dark":
                AppCompatDelegate.setDefaultNightMode(2);
                break;
            default:
                AppCompatDelegate.setDefaultNightMode(-1);
                break;

        }
        instance = this;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new PermissionObserver(dataViewModel));

        InitCompleteListener initListener = new InitCompleteListener();
        AdsInitializer adsInitializer = AdsInitializer.getInstance();
        boolean startInitialization = false;
        // Under lock there are three cases: a run in progress only queues this listener; no run
        // yet sets initializing, queues the listener and elects this call to do the work; a
        // finished run calls initializationStatus() and queues nothing.
        synchronized (adsInitializer.lock) {
            if (adsInitializer.initializing) {
                adsInitializer.listeners.add(initListener);
            } else if (!adsInitializer.initialized) {
                adsInitializer.initializing = true;
                adsInitializer.listeners.add(initListener);
                startInitialization = true;
            } else {
                adsInitializer.initializationStatus();
            }
        }
        // Only the call that set initializing reaches this block, so setup starts once while other
        // callers just wait in listeners; the work runs outside lock, under settingsLock.
        if (startInitialization) {
            synchronized (adsInitializer.settingsLock) {
                try {
                    adsInitializer.ensureClient(this);
                    adsInitializer.client.registerCallback(new InitCallback(adsInitializer, 0));
                    adsInitializer.client.registerAdapter(new Ga());
                } catch (RemoteException e) {
                    // initialization goes on without the client callbacks
                }
                B7.a(this);
                // Each executor branch needs the B7.ya flag from AdsConfig plus its own X7 check;
                // when neither pair holds, initialization runs synchronously on the thread running
                // onCreate.
                if ((Boolean) X7.a.q() && (Boolean) AdsConfig.instance.flags.get(B7.ya)) {
                    AdsLog.log("Initializing on bg thread");
                    AdsExecutors.backgroundExecutor.execute(new Ny(adsInitializer, 22, this));
                } else if ((Boolean) X7.b.q() && (Boolean) AdsConfig.instance.flags.get(B7.ya)) {
                    AdsExecutors.fallbackExecutor.execute(new AdsInitTask(adsInitializer, 19, this));
                } else {
                    AdsLog.log("Initializing on calling thread");
                    adsInitializer.startInitialization(this);
                }
            }
        }
        // Built for the effect of its constructor; the object is not kept in a field here.
        new AppOpenAdManager(this);

    }
    /**
     * The initialized flag makes the component lookup and view-model fetch happen once;
     * super.onCreate() sits outside that guard and runs on every call.
     */
    public final void ensureInitialized() {
        if (!initialized) {
            initialized = true;
            // The component is cast to ads.loader.SingletonComponent and the provider's result to
            // PlacesViewModel; a component of another type fails with ClassCastException.
            ads.loader.SingletonComponent appComponent = (ads.loader.SingletonComponent) component.getComponent();
            dataViewModel = (PlacesViewModel) appComponent.repositoryProvider.get();
        }
        super.onCreate();
    }
}
