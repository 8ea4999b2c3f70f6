// Stand-in for ExoPlayer's ExtractorInput over a byte array: a read position d, a length c and peeking.
package com.google.android.gms.internal.ads;

public final class a13 {
    public final byte[] data;
    public long d;
    public final long c;
    private int peekPosition;

    public a13(byte[] data, long position) {
        this.data = data;
        this.d = position;
        this.c = data.length;
    }

    // Copies the next length bytes after the read position and earlier peeks; false when fewer remain.
    public boolean m(byte[] target, int offset, int length, boolean allowEnd) {
        // allowEnd is ignored; ExoPlayer throws EOFException on a short read unless
        // allowEndOfInput is set and nothing was read.
        int from = (int) d + peekPosition;
        if (from + length > data.length) {
            return false;
        }
        System.arraycopy(data, from, target, offset, length);
        peekPosition += length;
        return true;
    }
}
