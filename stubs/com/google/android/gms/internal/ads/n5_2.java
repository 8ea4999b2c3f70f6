// Stand-in for ExoPlayer's MPEG-PS pack reader: the 33-bit SCR base of an MPEG-2 pack header, read without moving.
package com.google.android.gms.internal.ads;

public final class n5_2 {
    public static long a(c71 buffer) {
        if (buffer.c - buffer.b < 9) {
            return -9223372036854775807L;
        }
        byte[] d = buffer.a;
        int p = buffer.b;
        // '01' prefix and the marker bits around the SCR fields
        if ((d[p] & 0xc4) != 0x44 || (d[p + 2] & 0x04) == 0 || (d[p + 4] & 0x04) == 0
                || (d[p + 5] & 0x01) == 0 || (d[p + 8] & 0x03) != 0x03) {
            return -9223372036854775807L;
        }
        return (d[p] & 0x38L) << 27 | (d[p] & 0x03L) << 28 | (d[p + 1] & 0xffL) << 20
                | (d[p + 2] & 0xf8L) << 12 | (d[p + 2] & 0x03L) << 13 | (d[p + 3] & 0xffL) << 5
                | (d[p + 4] & 0xf8L) >> 3;
    }
}
