// Stand-in for the AdMob app-open load-callback binder: hands the answer to the app's callback.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class pm {
    private final AppOpenAd.AppOpenAdLoadCallback callback;

    public pm(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
    }

    public void b(AppOpenAd ad) {
        callback.onAdLoaded(ad);
    }

    public void c(LoadAdError error) {
        callback.onAdFailedToLoad(error);
    }
}
