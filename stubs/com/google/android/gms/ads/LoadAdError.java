// Stand-in for the AdMob LoadAdError: the "no fill" answer of the ad stand-ins.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError() {
        super(3, "No fill.");
    }
}
