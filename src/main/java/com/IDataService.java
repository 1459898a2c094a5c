/*
 * Binder interface with a single call. Stub.asInterface returns the in-process object when the
 * descriptor matches, and otherwise a Proxy that marshals exchange into transaction 1. The reply
 * carries a binder that ViewRequest.Stub turns back into a ViewRequest.
 */
package com;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Remote creator of the sign-in button view, for a context, size and colour scheme. */
public interface IDataService extends IInterface {
    ViewRequest exchange(ViewRequest context, int mode, int color) throws RemoteException;

    abstract class Stub extends Binder implements IDataService {
        private static final String DESCRIPTOR = IDataService.class.getName();

        public static IDataService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface finds an object only when the binder lives in this process, so
            // local calls skip parceling.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IDataService) {
                return (IDataService) local;
            }
            return new Proxy(binder);
        }

        static final class Proxy implements IDataService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public ViewRequest exchange(ViewRequest context, int mode, int color) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token and the order of the writes must match what the remote side reads
                    // for transaction 1.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(context != null ? context.asBinder() : null);
                    data.writeInt(mode);
                    data.writeInt(color);
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply, before the
                    // result binder is read.
                    reply.readException();
                    return ViewRequest.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    // Both parcels go back to the pool whether the call succeeds or throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
