// Stand-in for ExoPlayer's TimestampAdjuster: turns a 90 kHz timestamp into microseconds plus an offset.
package com.google.android.gms.internal.ads;

public final class lb1 {
    public final long offsetUs;

    public lb1(long offsetUs) {
        this.offsetUs = offsetUs;
    }

    public long b(long timestamp90k) {
        return timestamp90k * 1000000L / 90000L + offsetUs;
    }
}
