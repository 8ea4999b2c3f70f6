// Stand-in for an AdMob listener that is handed the analytics event logger.
package com.google.android.gms.internal.ads;

public interface c90 {
    void f(vg0 logger);
}
