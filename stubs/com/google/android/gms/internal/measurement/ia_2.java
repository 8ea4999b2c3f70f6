// Stand-in for a measurement SDK flag holder: holds the flag's current boolean value.
package com.google.android.gms.internal.measurement;

public final class ia_2 {
    public static final ia_2 v = new ia_2();
    public boolean value;

    public ia_2 a_6() {
        return this;
    }

    public boolean r() {
        return value;
    }
}
