/*
 * Defines a binder interface with no calls of its own. Stub registers itself under DESCRIPTOR so
 * asInterface returns it directly in the same process, and it wraps a foreign binder in Proxy,
 * which only hands that binder back.
 */
package com;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Binder listener of a mediation adapter. */
public interface RemoteService6 extends IInterface {

    /**
     * Stub does not override onTransact, so every incoming transaction gets Binder's default
     * handling.
     */
    abstract class Stub extends Binder implements RemoteService6 {
        private static final String DESCRIPTOR = RemoteService6.class.getName();

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static RemoteService6 asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteService6) {
                return (RemoteService6) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        static final class Proxy implements RemoteService6 {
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
