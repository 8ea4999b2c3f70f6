/*
 * Declares a binder interface for a custom tabs service, with a client-side proxy that marshals
 * warmup and newSession into transactions. Each proxy call writes the interface token and its
 * arguments, then transacts with a method code. It reads any remote exception from the reply and
 * turns a non-zero int into true.
 */
package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICustomTabsService extends IInterface {

    boolean newSession(n.a_2 callback) throws RemoteException;

    boolean warmup() throws RemoteException;

    public abstract static class Stub extends Binder implements ICustomTabsService {
        public static final int defaultCode;

        static {
            // Read when transact returns false, but the value is discarded and the reply is read
            // regardless.
            defaultCode = 0;
        }

        public static final class Proxy2 implements ICustomTabsService {
            public final IBinder remote;

            @Override
            public final boolean warmup() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // warmup sends one long, 0, after the token and uses transaction code 2.
                    parcel.writeLong(0L);
                    boolean z = false;
                    if (!remote.transact(2, parcel, parcel2, 0)) {
                        int code = Stub.defaultCode;
                    }
                    // readException rethrows any exception the remote side wrote into the reply.
                    parcel2.readException();
                    if (parcel2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            public Proxy2(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public final boolean newSession(n.a_2 iInterface) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The callback is sent as a strong binder reference; newSession uses
                    // transaction code 3.
                    obtain.writeStrongBinder(iInterface);
                    boolean z = false;
                    if (!remote.transact(3, obtain, obtain2, 0)) {
                        int code = Stub.defaultCode;
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
