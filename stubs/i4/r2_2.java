// Stand-in for an AdMob start-up runnable: finishes init on the executor that runs it, as q2_2 does.
package i4;

import android.content.Context;

public class r2_2 extends q2_2 {
    public r2_2(t2_2 manager, Context context) {
        super(manager, context);
    }
}
