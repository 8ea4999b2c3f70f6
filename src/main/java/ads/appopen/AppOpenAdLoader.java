/*
 * Loads an app-open ad when run, using the context, request and load callback given to the
 * constructor and an ad unit id fixed there. run builds an ad manager through g_2 and d(context,
 * false), gives d1 a pm made from the callback and unit id, then passes the request, converted by
 * b4_2.a, to g2. A RemoteException is logged and an IllegalStateException is reported to i50 under
 * "AppOpenAd.load"; neither is rethrown.
 */
package ads.appopen;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.i10;
import com.google.android.gms.internal.ads.i50;
import com.google.android.gms.internal.ads.pm;
import com.google.android.gms.internal.ads.ta0;

import i4.b4_2;
import i4.c4_2;
import i4.g_2;
import i4.k0_2;
import i4.k2_2;
import i4.p_2;

public final class AppOpenAdLoader implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest adRequest;
    public final AppOpenAd.AppOpenAdLoadCallback callback;

    public AppOpenAdLoader(final ContextWrapper context, AdRequest adRequest, final AppOpenAd.AppOpenAdLoadCallback callback) {
        this.context = context;
        // A literal rather than an argument, so every instance loads the same unit.
        this.adUnitId = "ca-app-pub-0000000000000000/0000000000";
        this.adRequest = adRequest;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final Context context = this.context;
        final String adUnitId = this.adUnitId;
        final AdRequest adRequest = this.adRequest;
        final AppOpenAd.AppOpenAdLoadCallback callback = this.callback;
        try {
            final k2_2 requestData = adRequest.a;
            i10 adapterCreator = new i10();
            try {
                k0_2 adManager = new g_2(p_2.f.b, context, c4_2.K(), adUnitId, adapterCreator).d(context, false);
                // A null manager skips both calls, so nothing is requested and the callback is
                // never handed on.
                if (adManager != null) {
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
