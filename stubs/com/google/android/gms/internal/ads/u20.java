// Stand-in for the AdMob remote load callback: told the error parcel of a failed load.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface u20 {
    void s(zze error) throws RemoteException;
}
