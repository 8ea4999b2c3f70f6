// Stand-in for the AdMob AdRequest under its public name (the same request as c4.e_2).
package com.google.android.gms.ads;

public class AdRequest extends c4.e_2 {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
