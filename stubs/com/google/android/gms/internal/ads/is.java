// Stand-in for an ads SDK string flag: holds the flag's current value.
package com.google.android.gms.internal.ads;

public final class is {
    public final String value;

    public is(String value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
