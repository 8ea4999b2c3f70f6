// Stand-in for the AdMob AppOpenAd: showing it shows no real ad, it only reports shown and dismissed.
package ads.appopen;

import android.app.Activity;
import android.content.Intent;

import c4.e_2;
import c4.k_2;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.LoadAdError;

public class a_2 {
    /**
     * Shows the full-screen ad held for the app: without a filled one (see AdRequest.fill) it reports
     * the failure to show; else it starts the SDK's ad screen and reports it shown and closed at once.
     */
    public static void showFullScreen(Activity activity, k_2 callback) {
        if (!e_2.fill) {
            if (callback != null) callback.f(new c4.a_2(3, "No ad to show."));
            return;
        }
        activity.startActivity(new Intent(activity, AdActivity.class));
        if (callback != null) {
            callback.i();
            callback.g();
            callback.d();
        }
    }

    /** Stand-in for AppOpenAd.AppOpenAdLoadCallback; the app overrides what it needs. */
    public static class a_3 {
        public void onAdLoaded(a_2 ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
