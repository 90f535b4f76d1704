/*
 * Tracks the device's default network through a ConnectivityManager callback and reports a
 * snapshot built by getNetworkState. startTracking and stopTracking register and unregister the
 * callback. A SecurityException or IllegalArgumentException from either call is logged and not
 * rethrown, so tracking can fail without the caller seeing an error. getNetworkState combines four
 * flags into a new g1.a_2 each time it is called.
 */
package app.constraints;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import b1.n_2;

import network.TrackerNetworkCallback;

import n1.a_2;

public final class NetworkStateTracker extends ConstraintTracker {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        n_2.j("NetworkStateTracker");
    }

    public final ConnectivityManager connectivityManager;
    public final TrackerNetworkCallback networkCallback;

    public NetworkStateTracker(Context context, a_2 taskExecutor) {
        super(context, taskExecutor);
        this.connectivityManager = (ConnectivityManager) this.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The callback is given this tracker.
        this.networkCallback = new TrackerNetworkCallback(this, 3);
    }

    @Override
    public final Object readState() {
        return getNetworkState();
    }

    @Override
    public final void startTracking() {
        try {
            n_2 logger = n_2.h();
            logger.d();
            // A failed registration is only logged, so no default network updates arrive
            // afterwards.
            this.connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
        } catch (SecurityException e) {
            n_2.h().f(e);
        } catch (IllegalArgumentException e2) {
            n_2.h().f(e2);
        }
    }


    @Override
    public final void stopTracking() {
        try {
            n_2 logger = n_2.h();
            logger.d();
            // Unregistering a callback that was never registered throws IllegalArgumentException,
            // which the handler below logs and drops.
            this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
        } catch (SecurityException e) {
            n_2.h().f(e);
        } catch (IllegalArgumentException e2) {
            n_2.h().f(e2);
        }
    }

    public final g1.a_2 getNetworkState() {
        ConnectivityManager connectivityManager2 = this.connectivityManager;
        NetworkInfo activeNetworkInfo = connectivityManager2.getActiveNetworkInfo();
        // Counts as not connected when there is no active network.
        boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        boolean validated = false;
        try {
            // With no active network the capabilities come back null, so validated stays false; a
            // SecurityException also leaves it false.
            NetworkCapabilities capabilities = connectivityManager2.getNetworkCapabilities(connectivityManager2.getActiveNetwork());
            // 16 is NetworkCapabilities.NET_CAPABILITY_VALIDATED
            if (capabilities != null && capabilities.hasCapability(16)) {
                validated = true;
            }
        } catch (SecurityException e) {
            n_2.h().f(e);
        }
        boolean metered = connectivityManager2.isActiveNetworkMetered();
        boolean notRoaming = false;
        // With no active network, notRoaming stays false rather than defaulting to true.
        if (activeNetworkInfo != null) {
            if (!activeNetworkInfo.isRoaming()) {
                notRoaming = true;
            }
        }
        g1.a_2 state = new g1.a_2();
        state.a = connected;
        state.b = validated;
        state.c = metered;
        state.d = notRoaming;
        return state;
    }
}
