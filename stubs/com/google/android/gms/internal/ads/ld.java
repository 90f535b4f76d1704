// Stand-in for the ads SDK's reflective measurement bridge (R8 name ld): h(context, method) finds no measurement SDK and gives null.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ld {

    public Object h(Context context, String method) {
        return null;
    }
}
