// Stand-in for an AdMob app-open load callback taken by OrientedAppOpenAdLoader.
package com.google.android.gms.internal.ads;

public class g51 extends ads.appopen.a_2.a_3 {
}
