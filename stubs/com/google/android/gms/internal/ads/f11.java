// Stand-in for an ads SDK merged lambda class selected by an int.
package com.google.android.gms.internal.ads;

public final class f11 {
    public final int kind;

    public f11(int kind) {
        this.kind = kind;
    }
}
