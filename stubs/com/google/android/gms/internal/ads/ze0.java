// Stand-in for an ads SDK constants holder read for its class initialisation.
package com.google.android.gms.internal.ads;

public final class ze0 {
    public static int P;
}
