// Stand-in for an AdMob flag; both start-up thread flags are off, so init runs on the calling thread.
package com.google.android.gms.internal.ads;

public class us {
    public static final us a = new us(false);
    public static final us b = new us(false);

    private final Object value;

    public us(Object value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
