// Stand-in for the ads video player's fragmented-MP4 extractor.
package com.google.android.gms.internal.ads;

public final class r2_2 implements f13 {
}
