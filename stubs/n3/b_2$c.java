// Stand-in for the Flurry module-init task: the given modules (none in this app) are registered.
package n3;

import android.content.Context;

import java.util.List;

public class b_2$c implements Runnable {
    private final Context context;
    private final List modules;

    public b_2$c(Context context, List modules) {
        this.context = context;
        this.modules = modules;
    }

    @Override
    public void run() {
        b8.m.d(2, "Flurry modules registered: " + modules.size());
    }
}
