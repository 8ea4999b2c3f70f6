// Stand-in for the AdMob analytics event logger: logs an event with origin, name and parameters.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public interface vg0 {
    void L1(String origin, String name, Bundle params);
}
