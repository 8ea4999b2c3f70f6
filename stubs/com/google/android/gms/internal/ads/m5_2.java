// Stand-in for ExoPlayer's MPEG-PS helpers: the big-endian int (start code) at a position.
package com.google.android.gms.internal.ads;

public final class m5_2 {
    public static int f(int position, byte[] data) {
        return (data[position] & 0xff) << 24 | (data[position + 1] & 0xff) << 16
                | (data[position + 2] & 0xff) << 8 | data[position + 3] & 0xff;
    }
}
