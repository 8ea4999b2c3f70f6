// Stand-in for the AdMob mediation adapter creator: there are no adapters.
package com.google.android.gms.internal.ads;

public class i10 {
}
