// Stand-in for the Mobile Ads settings manager: init completes with no adapters and no ads.
package i4;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.i10;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public class t2_2 {
    private static t2_2 instance;

    public final Object a = new Object();
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public t2_2 f;
    public final Object g = new Object();
    private s2_2 completeListener;

    public static synchronized t2_2 c() {
        if (instance == null) instance = new t2_2();
        return instance;
    }

    public Map<String, Object> b() {
        return Collections.emptyMap();
    }

    /** Creates the settings manager; the stand-in manages itself. */
    public void a(Context context) {
        f = this;
    }

    public void O3(s2_2 listener) throws RemoteException {
        completeListener = listener;
    }

    public void T0(i10 adapterCreator) throws RemoteException {
    }

    /** Finishes init on the calling thread. */
    public void e(Context context) {
        completeListener.run();
    }
}
