/*
 * Carries one binder call, connect, in both directions. Proxy writes its arguments into a parcel
 * and sends transaction TRANSACTION_connect. Stub.onTransact reads them back in the same order,
 * calls the subclass's connect and writes the returned manager binder into the reply. asInterface
 * picks the local Stub when the binder lives in this process and a Proxy otherwise, so a
 * same-process call skips marshalling.
 */
package com;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder of the remote ad manager creator: builds an ad manager in the Play services process. */
public interface RemoteLauncher extends IInterface {

    IBinder connect(ViewRequest context, ParcelableEntry size, String adUnitId, RemoteAuthService adapters,
            int clientVersion) throws RemoteException;

    abstract class Stub extends Binder implements RemoteLauncher {
        private static final String DESCRIPTOR = RemoteLauncher.class.getName();
        static final int TRANSACTION_connect = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // attachInterface lets queryLocalInterface find this object, which is how asInterface
            // avoids creating a Proxy in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static RemoteLauncher asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteLauncher) {
                return (RemoteLauncher) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_connect) {
                // Rejects a parcel whose interface token is not DESCRIPTOR.
                data.enforceInterface(DESCRIPTOR);
                ViewRequest context = ViewRequest.Stub.asInterface(data.readStrongBinder());
                // A leading int marks whether a size follows: 0 means null, and any other value
                // means ParcelableEntry fields come next.
                ParcelableEntry size = data.readInt() != 0 ? ParcelableEntry.CREATOR.createFromParcel(data) : null;
                String adUnitId = data.readString();
                RemoteAuthService adapters = RemoteAuthService.AuthServiceStub.asInterface(data.readStrongBinder());
                // The client version is the last int written, so it is read only after every other
                // argument.
                IBinder manager = connect(context, size, adUnitId, adapters, data.readInt());
                reply.writeNoException();
                reply.writeStrongBinder(manager);
                return true;
            }
            // Answers the framework's descriptor query with this interface's name.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        static final class Proxy implements RemoteLauncher {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public IBinder connect(ViewRequest context, ParcelableEntry size, String adUnitId,
                    RemoteAuthService adapters, int clientVersion) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(context == null ? null : context.asBinder());
                    // Writes the 1 or 0 presence flag that the stub tests before reading the
                    // entry's fields.
                    if (size != null) {
                        data.writeInt(1);
                        size.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(adUnitId);
                    data.writeStrongBinder(adapters == null ? null : adapters.asBinder());
                    data.writeInt(clientVersion);
                    remote.transact(TRANSACTION_connect, data, reply, 0);
                    // Rethrows any exception the stub recorded, before the manager binder is read.
                    reply.readException();
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    // Parcels are recycled in finally, so a failed transact does not leak them.
                    data.recycle();
                }
            }
        }
    }
}
