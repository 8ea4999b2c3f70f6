// Stand-in for an AdMob app-open load callback taken by OrientedAppOpenAdLoader.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class g51 extends AppOpenAd.AppOpenAdLoadCallback {
}
