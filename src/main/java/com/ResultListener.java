/*
 * Defines a two-call Binder interface with the usual local Stub and remote Proxy. asInterface
 * gives callers either the local object or a Proxy. A Proxy call writes the interface token and
 * its arguments into a Parcel and transacts with code 1 or 2. On the receiving side the Stub's
 * onTransact checks the token, reads the arguments in the same order and calls the implementation,
 * so both sides must keep the codes and argument order in step.
 */
package com;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder listener for purchase results, set with its public key. */
public interface ResultListener extends IInterface {

    boolean queryFlag(String productId) throws RemoteException;

    void registerCallback(IRemoteService result) throws RemoteException;

    abstract class Stub extends Binder implements ResultListener {
        private static final String DESCRIPTOR = ResultListener.class.getName();

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A binder from this process yields the object itself, so calls skip parceling; any other
         * binder is wrapped in a Proxy, and null gives null.
         */
        public static ResultListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ResultListener) {
                return (ResultListener) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 is queryFlag: it reads one string and replies with 1 for true or 0 for false.
            // writeNoException comes first so the proxy's readException finds no error.
            if (code == 1) {
                data.enforceInterface(DESCRIPTOR);
                boolean flag = queryFlag(data.readString());
                reply.writeNoException();
                reply.writeInt(flag ? 1 : 0);
                return true;
            }
            if (code == 2) {
                data.enforceInterface(DESCRIPTOR);
                // Code 2 turns the received binder into an IRemoteService; when the proxy wrote
                // null, null is passed on.
                registerCallback(IRemoteService.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            // Other codes get Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        static final class Proxy implements ResultListener {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean queryFlag(String productId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(productId);
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    // Any nonzero int counts as true, matching the 1 or 0 the Stub writes.
                    return reply.readInt() != 0;
                } finally {
                    // Parcels come from a shared pool and go back in finally, even when transact
                    // or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerCallback(IRemoteService result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(result == null ? null : result.asBinder());
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
