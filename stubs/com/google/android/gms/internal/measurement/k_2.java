// Stand-in for a measurement script object: its own named properties.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public class k_2 implements o {
    public final Map<String, o> properties = new HashMap<>();

    public boolean Z(String name) {
        return properties.containsKey(name);
    }

    public o h0(String name) {
        return properties.get(name);
    }

    @Override
    public String h() {
        return "[object Object]";
    }
}
