// Stand-in for AdMob's debug-gesture type: the gesture that opens the debug menu.
package com.google.android.gms.internal.ads;

public enum w41 {
    NONE,
    SHAKE,
    FLICK
}
