// Stand-in for the AdMob init-complete listener stub: marks init done and calls the queued listeners.
package i4;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class s2_2 implements Runnable {
    private final t2_2 manager;

    public s2_2(t2_2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (manager.a) {
            manager.c = false;
            manager.d = true;
            listeners = new ArrayList<>(manager.b);
            manager.b.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) listener.onInitializationComplete(manager.b());
    }
}
