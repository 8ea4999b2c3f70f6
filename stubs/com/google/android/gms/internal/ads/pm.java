// Stand-in for the AdMob app-open load-callback binder: hands the answer to the app's callback.
package com.google.android.gms.internal.ads;

import ads.appopen.a_2;

import com.google.android.gms.ads.LoadAdError;

public class pm {
    private final a_2.a_3 callback;

    public pm(a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
    }

    public void b(a_2 ad) {
        callback.onAdLoaded(ad);
    }

    public void c(LoadAdError error) {
        callback.onAdFailedToLoad(error);
    }
}
