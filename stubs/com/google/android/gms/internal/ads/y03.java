// Stand-in for ExoPlayer's BinarySearchSeeker.TimestampSeeker: finds the byte position of a timestamp.
package com.google.android.gms.internal.ads;

public interface y03 {
    void b();

    x03 c(a13 input, long targetTimestamp);
}
