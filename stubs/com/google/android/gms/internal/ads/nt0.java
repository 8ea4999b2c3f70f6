// Stand-in for an ads SDK listener action: applies a call to a listener.
package com.google.android.gms.internal.ads;

public interface nt0 {
    void e_5(Object listener);
}
