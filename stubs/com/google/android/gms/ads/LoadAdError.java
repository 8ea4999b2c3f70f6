// Stand-in for the AdMob LoadAdError: the "no fill" answer of the ad stand-ins.
package com.google.android.gms.ads;

public class LoadAdError extends c4.a_2 {
    public LoadAdError() {
        super(3, "No fill.");
    }
}
