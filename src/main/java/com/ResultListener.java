package com;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Binder listener for purchase results, set with its public key. */
public interface ResultListener extends IInterface {

    abstract class Stub extends Binder implements ResultListener {
        private static final String DESCRIPTOR = ResultListener.class.getName();

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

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

        static final class Proxy implements ResultListener {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
