// Stand-in for the ads video player's MP4 extractor.
package com.google.android.gms.internal.ads;

public final class v3_2 implements f13 {
}
