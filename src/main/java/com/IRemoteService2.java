/*
 * Binder interface for one remote call, request. It sends a context binder, a size, an annotation,
 * a url and an activity request code, and gets back a binder for a ViewRequest.
 * RemoteServiceStub.asInterface returns the local implementation for an in-process binder, and
 * otherwise a Proxy that parcels the arguments into transaction 1.
 */
package com;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Remote creator of the +1 button view. */
public interface IRemoteService2 extends IInterface {
    ViewRequest request(ViewRequest context, int size, int annotation, String url, int activityRequestCode) throws RemoteException;

    abstract class RemoteServiceStub extends Binder implements IRemoteService2 {
        private static final String DESCRIPTOR = IRemoteService2.class.getName();

        public static IRemoteService2 asInterface(IBinder binder) {
            // A null binder gives a null interface rather than a Proxy.
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRemoteService2) {
                return (IRemoteService2) local;
            }
            return new Proxy(binder);
        }

        static final class Proxy implements IRemoteService2 {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public ViewRequest request(ViewRequest context, int size, int annotation, String url, int activityRequestCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null context is sent as a null binder; the other arguments follow in the
                    // fixed order the receiver reads them.
                    data.writeStrongBinder(context != null ? context.asBinder() : null);
                    data.writeInt(size);
                    data.writeInt(annotation);
                    data.writeString(url);
                    data.writeInt(activityRequestCode);
                    this.remote.transact(1, data, reply, 0);
                    // A failure recorded by the remote side is thrown here, so no result binder is
                    // read from a failed call.
                    reply.readException();
                    return ViewRequest.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
