// Stand-in for the ads SDK's pending fetch (R8 name a5_2): k the job, j its response.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;

public class a5_2 {
    public Future k;
    public fD j;
}
