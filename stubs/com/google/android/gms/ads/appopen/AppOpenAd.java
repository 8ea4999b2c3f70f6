// Stand-in for the AdMob AppOpenAd: load runs the app's AppOpenAdLoader; showing shows no real ad, it only reports shown and dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;

import ads.appopen.AppOpenAdLoader;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    public static void load(ContextWrapper context, AdRequest request, AppOpenAdLoadCallback callback) {
        new AppOpenAdLoader(context, request, callback).run();
    }

    /**
     * Shows the full-screen ad held for the app: without a filled one (see AdRequest.fill) it reports
     * the failure to show; else it starts the SDK's ad screen and reports it shown and closed at once.
     */
    public static void showFullScreen(Activity activity, FullScreenContentCallback callback) {
        if (!AdRequest.fill) {
            if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(3, "No ad to show."));
            return;
        }
        // The callbacks fire as soon as startActivity returns, before AdActivity runs; AdMob
        // reports dismissal only when the user closes the ad.
        activity.startActivity(new Intent(activity, AdActivity.class));
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        }
    }

    /** The app overrides what it needs. */
    public static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
