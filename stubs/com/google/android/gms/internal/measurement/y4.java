// Stand-in for the measurement script interpreter's argument checks.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class y4 {
    public static void h(String op, int expected, List args) {
        if (args.size() != expected) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", op, expected, args.size()));
        }
    }
}
