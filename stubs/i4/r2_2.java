// Stand-in for an AdMob start-up runnable: finishes init on the executor that runs it.
package i4;

import android.content.Context;

public class r2_2 implements Runnable {
    private final t2_2 manager;
    private final Context context;

    public r2_2(t2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
