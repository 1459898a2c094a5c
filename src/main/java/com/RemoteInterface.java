/*
 * Declares a single binder call and its client side. Stub.asInterface returns a same-process
 * implementation when the binder has one under DESCRIPTOR, and otherwise wraps the binder in
 * Proxy, whose exchangeBinder marshals the call by hand.
 */
package com;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder that makes the in-app purchase manager for an activity handed over in a view wrapper. */
public interface RemoteInterface extends IInterface {
    IBinder exchangeBinder(ViewRequest activity) throws RemoteException;

    abstract class Stub extends Binder implements RemoteInterface {
        /**
         * The descriptor is the interface's class name, so both sides must use this class name
         * unchanged.
         */
        private static final String DESCRIPTOR = RemoteInterface.class.getName();

        public static RemoteInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteInterface) {
                return (RemoteInterface) local;
            }
            return new Proxy(binder);
        }

        static final class Proxy implements RemoteInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public IBinder exchangeBinder(ViewRequest activity) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null activity is sent as a null binder.
                    data.writeStrongBinder(activity != null ? activity.asBinder() : null);
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows an exception the remote side wrote into the reply, before the
                    // result binder is read.
                    reply.readException();
                    return reply.readStrongBinder();
                } finally {
                    // Both parcels go back to the pool even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
