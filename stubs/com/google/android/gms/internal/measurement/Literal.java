// Stand-in for the measurement script interpreter's plain values (strings, numbers, booleans).
package com.google.android.gms.internal.measurement;

public final class Literal implements o {
    public final Object value;

    public Literal(Object value) {
        this.value = value;
    }

    @Override
    public String h() {
        return String.valueOf(value);
    }
}
