// Stand-in for the AdMob flag store holder.
package i4;

import com.google.android.gms.internal.ads.mr;

public class r_2 {
    public static final r_2 d = new r_2();

    public final mr c = new mr();
}
