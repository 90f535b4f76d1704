// Stand-in for the ads SDK's mediation adapter creator (R8 name Ga).
package com.google.android.gms.internal.ads;

public final class Ga {
}
