// Stand-in for the measurement SDK's version-code flag: holds the flag's current long value.
package com.google.android.gms.internal.measurement;

public final class VersionCodeFlag {
    public static final VersionCodeFlag INSTANCE = new VersionCodeFlag();
    public long value = 1;

    public VersionCodeFlag get() {
        return this;
    }

    public long value() {
        return value;
    }
}
