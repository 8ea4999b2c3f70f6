// Stand-in for an AdMob single-method consumer callback.
package com.google.android.gms.internal.ads;

public interface ex0 {
    void e_5(Object obj);
}
