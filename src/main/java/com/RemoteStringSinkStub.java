/*
 * Server and client halves of RemoteStringSink. A remote pushStrings goes through Proxy, which
 * writes the interface token and both strings and sends TRANSACTION_PUSH_STRINGS. onTransact
 * checks the token, reads the strings back and calls the subclass's pushStrings. asInterface
 * returns the local stub when the binder belongs to this process, so such calls skip parceling.
 */
package com;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder stub of RemoteStringSink, and the proxy asInterface gives for a remote binder. */
public abstract class RemoteStringSinkStub extends Binder implements RemoteStringSink {
    private static final String DESCRIPTOR = RemoteStringSink.class.getName();
    static final int TRANSACTION_PUSH_STRINGS = IBinder.FIRST_CALL_TRANSACTION;

    public RemoteStringSinkStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * A null binder gives null rather than a proxy.
     */
    public static RemoteStringSink asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof RemoteStringSink) {
            return (RemoteStringSink) local;
        }
        return new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == TRANSACTION_PUSH_STRINGS) {
            data.enforceInterface(DESCRIPTOR);
            // Java evaluates the two reads left to right, so first and second arrive in the order
            // the proxy wrote them; a null string passes through as null.
            pushStrings(data.readString(), data.readString());
            reply.writeNoException();
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }

    static final class Proxy implements RemoteStringSink {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public void pushStrings(String first, String second) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(first);
                data.writeString(second);
                remote.transact(TRANSACTION_PUSH_STRINGS, data, reply, 0);
                // Rethrows an exception raised by the remote pushStrings; the reply carries no
                // other data.
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
