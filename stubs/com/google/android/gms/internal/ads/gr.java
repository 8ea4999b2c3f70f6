// Stand-in for an ads SDK function applied to kr's value.
package com.google.android.gms.internal.ads;

public interface gr {
    Object c(Object value);
}
