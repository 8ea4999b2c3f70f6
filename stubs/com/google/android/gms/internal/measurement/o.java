// Stand-in for a measurement script interpreter value.
package com.google.android.gms.internal.measurement;

public interface o {
    o m = new Literal(Boolean.TRUE);
    o n = new Literal(Boolean.FALSE);

    String h();
}
