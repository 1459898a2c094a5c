/*
 * Carries purchase-start notices across a binder as a single call that waits for a reply. A
 * receiver extends Callback and implements onResult; Callback.asInterface turns a binder into a
 * CallbackHolder, giving back the local object when it lives in the same process and otherwise
 * wrapping the binder in a Proxy. The Proxy writes the interface token and the session's binder
 * into a parcel and transacts; onTransact checks the token, rebuilds the session with
 * BillingSession.Stub.asInterface and calls onResult. Both sides must agree on DESCRIPTOR and
 * TRANSACTION_ON_RESULT.
 */
package com;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder listener told of each in-app purchase that an ad starts. */
public interface CallbackHolder extends IInterface {
    void onResult(BillingSession session) throws RemoteException;

    abstract class Callback extends Binder implements CallbackHolder {
        /**
         * The interface's class name serves as the token; a peer that writes a different name
         * fails enforceInterface.
         */
        private static final String DESCRIPTOR = CallbackHolder.class.getName();
        static final int TRANSACTION_ON_RESULT = IBinder.FIRST_CALL_TRANSACTION;

        public Callback() {
            // Registering the descriptor lets queryLocalInterface find this object, so
            // same-process callers skip parceling entirely.
            attachInterface(this, DESCRIPTOR);
        }

        public static CallbackHolder asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof CallbackHolder) {
                return (CallbackHolder) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_ON_RESULT) {
                data.enforceInterface(DESCRIPTOR);
                onResult(BillingSession.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            // Other codes, such as the framework's own interface query, go to Binder's default
            // handling.
            return super.onTransact(code, data, reply, flags);
        }

        static final class Proxy implements CallbackHolder {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onResult(BillingSession session) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null session is sent as a null binder.
                    data.writeStrongBinder(session != null ? session.asBinder() : null);
                    // Flags 0 makes the call wait for the reply, and readException rethrows any
                    // exception the other side reported.
                    remote.transact(TRANSACTION_ON_RESULT, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
