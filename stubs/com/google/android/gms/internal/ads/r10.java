// Stand-in for an AdMob adapter handle, only carried along with a load callback.
package com.google.android.gms.internal.ads;

public interface r10 {
}
