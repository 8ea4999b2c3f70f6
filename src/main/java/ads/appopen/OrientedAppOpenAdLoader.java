/*
 * Loads an app-open ad with an ad unit id taken as an argument, setting an orientation on the ad
 * manager before attaching the callback and sending the request. run builds the manager through
 * g_2 and d(context, false), calls a1 with an i4_2 of the orientation unless it is 3, then d1 with
 * a pm of the callback and unit id, then g2 with the request converted by b4_2.a. A
 * RemoteException is logged and an IllegalStateException is reported to i50; neither is rethrown.
 */
package ads.appopen;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.g51;
import com.google.android.gms.internal.ads.i10;
import com.google.android.gms.internal.ads.i50;
import com.google.android.gms.internal.ads.pm;
import com.google.android.gms.internal.ads.ta0;

import i4.b4_2;
import i4.c4_2;
import i4.g_2;
import i4.i4_2;
import i4.k0_2;
import i4.k2_2;
import i4.p_2;

public final class OrientedAppOpenAdLoader implements Runnable {
    public final String adUnitId;
    public final Context context;
    public final AdRequest adRequest;
    public final int orientation;
    public final AppOpenAd.AppOpenAdLoadCallback callback;

    /**
     * The g51 is stored in the AppOpenAdLoadCallback field, so g51 must be a subtype of that
     * callback type.
     */
    public OrientedAppOpenAdLoader(final Context context, String adUnitId, AdRequest adRequest, final g51 callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        // Always 1, so the orientation check in run always passes and a1 is always called.
        this.orientation = 1;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final Context context = this.context;
        final String adUnitId = this.adUnitId;
        final AdRequest adRequest = this.adRequest;
        final AppOpenAd.AppOpenAdLoadCallback callback = this.callback;
        try {
            k2_2 requestData = adRequest.a;
            i10 adapterCreator = new i10();
            try {
                k0_2 adManager = new g_2(p_2.f.b, context, c4_2.K(), adUnitId, adapterCreator).d(context, false);
                if (adManager != null) {
                    int orientation = this.orientation;
                    // Only the value 3 skips a1; here 1 is wrapped in an i4_2 and set before d1
                    // and g2 run.
                    if (orientation != 3) {
                        adManager.a1(new i4_2(orientation));
                    }
                    adManager.d1(new pm(callback, adUnitId));
                    adManager.g2(b4_2.a(context, requestData));
                }
            } catch (RemoteException e) {
                ta0.i("#007 Could not call remote method.", e);
            }
        } catch (IllegalStateException e) {
            i50.b(context).a("AppOpenAd.load", e);
        }
    }
}
