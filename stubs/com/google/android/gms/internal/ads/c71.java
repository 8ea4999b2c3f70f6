// Stand-in for ExoPlayer's ParsableByteArray: bytes a, read position b and limit c.
package com.google.android.gms.internal.ads;

public final class c71 {
    public byte[] a = bd1.f;
    public int b;
    public int c;

    public void b(int limit) {
        c(limit, a.length < limit ? new byte[limit] : a);
    }

    public void c(int limit, byte[] data) {
        a = data;
        c = limit;
        b = 0;
    }

    public void e(int position) {
        b = position;
    }

    public void f(int n) {
        b += n;
    }

    public int m() {
        return a[b++] & 0xff;
    }

    public int p() {
        return m() << 8 | m();
    }
}
