// Stand-in for the AdMob exception reporter: the exception is logged.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public class i50 {
    private static final i50 INSTANCE = new i50();

    public static i50 b(Context context) {
        return INSTANCE;
    }

    public void a(String tag, Throwable e) {
        Log.w("Ads", tag, e);
    }
}
