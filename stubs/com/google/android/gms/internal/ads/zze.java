// Stand-in for the AdMob error parcel (code and message) sent to a remote load callback.
package com.google.android.gms.internal.ads;

public final class zze {
    public final int code;
    public final String message;

    public zze(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
