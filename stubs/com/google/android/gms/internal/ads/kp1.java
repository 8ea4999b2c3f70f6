// Stand-in for the ads SDK's delegate action: a call made on the delegate held in an AtomicReference.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface kp1 {
    void e_5(Object delegate) throws RemoteException;
}
