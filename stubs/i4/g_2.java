// Stand-in for the AdMob app-open ad-manager builder; it is its own local manager, which answers
// "no fill" unless a test sets AdRequest.fill.
package i4;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.i10;
import com.google.android.gms.internal.ads.pm;

public class g_2 implements k0_2 {
    private pm callback;

    public g_2(Object factory, Context context, c4_2 size, String adUnitId, i10 adapterCreator) {
    }

    public k0_2 d(Context context, boolean remote) {
        return this;
    }

    @Override
    public void a1(i4_2 options) {
    }

    @Override
    public void d1(pm callback) {
        this.callback = callback;
    }

    @Override
    public void g2(k2_2 request) {
        if (AdRequest.fill) callback.b(new AppOpenAd());
        else callback.c(new LoadAdError());
    }
}
