/*
 * Binder interface whose single call, notifyState, sends a callback binder, a version, a package
 * name and extras. The answer comes later through that callback rather than in the reply. The Stub
 * is its own binder. asInterface returns the local object for an in-process binder and a Proxy
 * otherwise, and the Proxy never lets a RemoteException reach its caller.
 */
package com;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Broker of a remote service: asked for the service, it answers through the callback binder. */
public interface IRemoteService6 extends IInterface {
    void notifyState(RemoteConnection.Callback callback, int version, String packageName, Bundle extras);

    abstract class Stub extends Binder implements IRemoteService6 {
        private static final String DESCRIPTOR = IRemoteService6.class.getName();
        /**
         * Equals FIRST_CALL_TRANSACTION, the lowest code for user calls; the remote side must
         * dispatch on this same code.
         */
        static final int TRANSACTION_NOTIFY_STATE = IBinder.FIRST_CALL_TRANSACTION;

        public static IRemoteService6 asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRemoteService6) {
                return (IRemoteService6) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        static final class Proxy implements IRemoteService6 {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void notifyState(RemoteConnection.Callback callback, int version, String packageName, Bundle extras) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The callback travels as a binder so the remote side can call back into this
                    // process.
                    data.writeStrongBinder(callback);
                    data.writeInt(version);
                    data.writeString(packageName);
                    data.writeBundle(extras);
                    remote.transact(TRANSACTION_NOTIFY_STATE, data, reply, 0);
                    reply.readException();
                } catch (RemoteException e) {
                    LogHelper.logWarning("Service broker call failed", e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
