/*
 * Defines the Binder interface of a purchase together with its Stub and Proxy. asInterface hands
 * back the local object in the same process and a Proxy around the remote binder otherwise.
 */
package com;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Binder handle of one in-app purchase. */
public interface BillingSession extends IInterface {

    abstract class Stub extends Binder implements BillingSession {
        /**
         * The interface class name serves as the descriptor, so both processes must use the same
         * class name for queryLocalInterface to match.
         */
        private static final String DESCRIPTOR = BillingSession.class.getName();

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null; a same-process binder gives the local object itself; any other
         * binder gets a Proxy.
         */
        public static BillingSession asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof BillingSession) {
                return (BillingSession) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        static final class Proxy implements BillingSession {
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
