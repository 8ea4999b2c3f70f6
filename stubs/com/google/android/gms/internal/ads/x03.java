// Stand-in for ExoPlayer's TimestampSearchResult: a timestamp search outcome (type, time, byte position).
package com.google.android.gms.internal.ads;

public final class x03 {
    public static final x03 d = new x03(-3, -9223372036854775807L, -1);
    public final int type;
    public final long timestamp;
    public final long bytePosition;

    public x03(int type, long timestamp, long bytePosition) {
        this.type = type;
        this.timestamp = timestamp;
        this.bytePosition = bytePosition;
    }

    public static x03 a(long bytePosition) {
        return new x03(0, -9223372036854775807L, bytePosition);
    }
}
