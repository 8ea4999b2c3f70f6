// Stand-in for the AdMob client logger: writes to the log and never throws.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class ta0 {
    public static void b(String msg) {
        Log.d("Ads", msg);
    }

    public static void e(String msg, Throwable e) {
        Log.e("Ads", msg, e);
    }

    public static void h(String msg, Throwable e) {
        Log.w("Ads", msg, e);
    }

    public static void i(String msg, Throwable e) {
        Log.w("Ads", msg, e);
    }
}
