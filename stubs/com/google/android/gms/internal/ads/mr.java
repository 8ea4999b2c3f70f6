// Stand-in for the AdMob flag registry: flags keep their defaults.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class mr {
    public static final us A8 = new us(false);

    public static void b(Context context) {
    }

    public Object a(us flag) {
        return flag.d();
    }
}
