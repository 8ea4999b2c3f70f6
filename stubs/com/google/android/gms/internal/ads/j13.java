// Stand-in for ExoPlayer's ExtractorsFactory: makes the extractors for a media URI.
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.Map;

public interface j13 {
    f13[] d(Uri uri, Map map);
}
