// Stand-in for an ads SDK future callback: told the value or the failure.
package com.google.android.gms.internal.ads;

public interface v02 {
    void h(Object value);

    void r(Throwable failure);
}
