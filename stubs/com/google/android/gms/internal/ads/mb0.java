// Stand-in for an ads SDK checkpoint manager, handed a step's value.
package com.google.android.gms.internal.ads;

public interface mb0 {
    void e_5(Object value);
}
