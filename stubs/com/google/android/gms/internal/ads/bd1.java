// Stand-in for ExoPlayer's Util constants: the empty byte array.
package com.google.android.gms.internal.ads;

public final class bd1 {
    public static final byte[] f = new byte[0];
}
