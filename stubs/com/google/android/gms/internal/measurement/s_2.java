// Stand-in for a measurement script call expression: the name of the function called.
package com.google.android.gms.internal.measurement;

public final class s_2 {
    public final String u;

    public s_2(String u) {
        this.u = u;
    }
}
