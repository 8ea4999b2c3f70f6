// Stand-in for the AdMob InterstitialAd: loads answer "no fill" unless a test sets AdRequest.fill.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Answers synchronously inside load; AdMob calls back later on the main thread.
        if (AdRequest.fill) callback.onAdLoaded(new InterstitialAd());
        else callback.onAdFailedToLoad(new LoadAdError());
    }

    public void show(Activity activity) {
        AppOpenAd.showFullScreen(activity, null);
    }
}
