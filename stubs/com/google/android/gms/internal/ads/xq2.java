// Stand-in for an AdMob message object, only cast to.
package com.google.android.gms.internal.ads;

public class xq2 {
}
