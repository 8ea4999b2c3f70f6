// Stand-in for ExoPlayer's Extractor: a container-format parser.
package com.google.android.gms.internal.ads;

public interface f13 {
}
