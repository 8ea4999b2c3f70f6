// Stand-in for the AdMob AppOpenAd public API: load runs the app's AppOpenAdLoader.
package ads.appopen;

import android.content.ContextWrapper;

import com.google.android.gms.ads.AdRequest;

public class AppOpenAds extends a_2 {
    public static void load(ContextWrapper context, AdRequest request, LoadCallback callback) {
        new AppOpenAdLoader(context, request, callback).run();
    }

    public static class LoadCallback extends app.util.OpenAdLoadCallback {
    }
}
