// Stand-in for Google Maps' com.google.android.gms.maps.UiSettings: delegate is its remote settings object.
package com.google.android.gms.maps;

public final class UiSettings {
    public final Object delegate;

    public UiSettings(Object delegate) {
        this.delegate = delegate;
    }
}
