// Stand-in for the ads SDK's future callback (R8 name My): j(result) on success, z(error) on failure.
package com.google.android.gms.internal.ads;

public interface My {
    void j(Object result);

    void z(Throwable error);
}
