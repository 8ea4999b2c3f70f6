// Stand-in for the AdMob AdRequest: carries the request data; no ad is ever filled unless a test sets fill.
package com.google.android.gms.ads;

import i4.k2_2;

public class AdRequest {
    /** Set by a test to have the ad stand-ins answer with an ad instead of "no fill". */
    public static boolean fill;

    public final k2_2 a = new k2_2();

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
