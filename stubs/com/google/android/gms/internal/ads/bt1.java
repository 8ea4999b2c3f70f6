// Stand-in for an ads SDK merged lambda class selected by an int.
package com.google.android.gms.internal.ads;

public final class bt1 {
    public final int kind;

    public bt1(int kind) {
        this.kind = kind;
    }
}
