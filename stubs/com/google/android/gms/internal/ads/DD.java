// Stand-in for the ads SDK's cache writer (R8 name DD): a(bytes, kind) stores the bytes.
package com.google.android.gms.internal.ads;

public interface DD {
    void a(byte[] bytes, yD kind);
}
