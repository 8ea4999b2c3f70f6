// Stand-in for the shaded Guava Splitter: a separator with the omit-empty and trim options.
package com.google.android.gms.internal.ads;

public final class fm {
    public final char separator;
    public final boolean omitEmptyStrings;
    public final boolean trimResults;

    public fm(char separator, boolean omitEmptyStrings, boolean trimResults) {
        this.separator = separator;
        this.omitEmptyStrings = omitEmptyStrings;
        this.trimResults = trimResults;
    }
}
