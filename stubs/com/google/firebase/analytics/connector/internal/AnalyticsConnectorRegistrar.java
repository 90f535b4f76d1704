// Stand-in for Firebase's analytics connector registrar: with analytics off there is no connector.
package com.google.firebase.analytics.connector.internal;

import app.platform.ComponentLookup;

public final class AnalyticsConnectorRegistrar {

    private AnalyticsConnectorRegistrar() {
    }

    /**
     * Null here; Firebase's builds an AnalyticsConnector.
     */
    public static Object _lambda$getComponents$0(ComponentLookup container) {
        return null;
    }
}
