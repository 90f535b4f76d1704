// Stand-in for the ads SDK's signals result (R8 name Qq): a JSON text, its kind and extras.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class Qq {
    public final String json;
    public final int kind;
    public final Bundle extras;

    public Qq(String json, int kind, Bundle extras) {
        this.json = json;
        this.kind = kind;
        this.extras = extras;
    }
}
