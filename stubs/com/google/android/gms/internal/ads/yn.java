// Stand-in for the ads SDK's attribution result (R8 name yn).
package com.google.android.gms.internal.ads;

public class yn {
}
