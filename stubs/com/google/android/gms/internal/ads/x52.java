// Stand-in for an ads SDK callable: computes a value.
package com.google.android.gms.internal.ads;

public interface x52 {
    Object a_6();
}
