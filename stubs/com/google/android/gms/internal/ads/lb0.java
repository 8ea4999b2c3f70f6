// Stand-in for an ads SDK checkpoint, told when a step failed.
package com.google.android.gms.internal.ads;

public interface lb0 {
    void a();
}
