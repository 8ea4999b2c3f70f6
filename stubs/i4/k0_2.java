// Stand-in for the AdMob ad-manager interface of an app-open load.
package i4;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.pm;

public interface k0_2 {
    void a1(i4_2 options) throws RemoteException;

    void d1(pm callback) throws RemoteException;

    void g2(k2_2 request) throws RemoteException;
}
