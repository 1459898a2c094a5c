/*
 * Manages one binding to a service inside the Play services package through a small state machine
 * guarded by lock. connect moves the state from DISCONNECTED to CONNECTING and binds. When the
 * system connects, Connection hands the broker binder to the subclass's sendRequest together with
 * a Callback. The broker's answer arrives in Callback.onTransact, which calls onInit to store the
 * service interface and move to CONNECTED. Failures go to the ResultCallback and a dropped service
 * to onConnectionSuspended; both are called outside the lock.
 */
package com;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client of a bound remote service: binds by the subclass's service name in the Play services
 * package, asks the broker for the service and tells the callbacks when it is connected or has failed.
 */
public abstract class RemoteConnection {
    private static final int DISCONNECTED = 1;
    private static final int CONNECTING = 2;
    private static final int CONNECTED = 3;

    private final Context context;
    private final Callbacks.ConnectionCallbacks connectionCallbacks;
    private final Callbacks.ResultCallback failedListener;
    private final Object lock = new Object();
    /**
     * service, connection and state are read and written only while holding lock.
     */
    private IInterface service;
    private Connection connection;
    private int state = DISCONNECTED;

    protected RemoteConnection(Context context, Callbacks.ConnectionCallbacks connectionCallbacks,
            Callbacks.ResultCallback failedListener) {
        this.context = context;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
    }

    public abstract IInterface getInterface(IBinder binder);

    public abstract void sendRequest(IRemoteService6 broker, Callback callback);

    public abstract String getDescriptor();

    public abstract String getServiceName();

    public Context getContext() {
        return context;
    }

    public void connect() {
        Connection newConnection;
        Connection old;
        synchronized (lock) {
            // Any call made while connecting or connected is ignored, so a second connect cannot
            // start a parallel binding.
            if (state != DISCONNECTED) {
                return;
            }
            state = CONNECTING;
            old = connection;
            newConnection = new Connection();
            connection = newConnection;
        }
        // A connection left over, for instance after onServiceDisconnected, is unbound outside the
        // lock before binding anew. unbindService throws IllegalArgumentException for a connection
        // that is no longer registered.
        if (old != null) {
            try {
                context.unbindService(old);
            } catch (IllegalArgumentException e) {
                // never bound
            }
        }
        boolean bound;
        try {
            bound = context.bindService(new Intent(getServiceName()).setPackage(PlayServicesUtil.GOOGLE_PLAY_SERVICES_PACKAGE),
                    newConnection, Context.BIND_AUTO_CREATE);
        } catch (RuntimeException e) {
            LogHelper.logWarning("Binding the service failed", e);
            bound = false;
        }
        // bindService returning false and bindService throwing both mean the service cannot be
        // reached, and both are reported as SERVICE_MISSING.
        if (!bound) {
            fail(ConnectionResult.SERVICE_MISSING);
        }
    }

    public void disconnect() {
        Connection old;
        synchronized (lock) {
            old = connection;
            connection = null;
            service = null;
            state = DISCONNECTED;
        }
        if (old != null) {
            try {
                context.unbindService(old);
            } catch (IllegalArgumentException e) {
                // never bound
            }
        }
    }

    public boolean isConnected() {
        synchronized (lock) {
            return state == CONNECTED;
        }
    }

    public boolean isConnecting() {
        synchronized (lock) {
            return state == CONNECTING;
        }
    }

    public IInterface getService() {
        synchronized (lock) {
            // Callers must wait for onConnected; this also throws while the state is still
            // CONNECTING.
            if (state != CONNECTED) {
                throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
            }
            return service;
        }
    }

    void onInit(int status, IBinder binder, Bundle extras) {
        // A nonzero status takes precedence; status 0 with a null binder is reported as
        // SERVICE_MISSING.
        if (status != 0 || binder == null) {
            disconnect();
            fail(status != 0 ? status : ConnectionResult.SERVICE_MISSING);
            return;
        }
        synchronized (lock) {
            // An answer that arrives after disconnect() or a failure finds the state no longer
            // CONNECTING and is dropped.
            if (state != CONNECTING) {
                return;
            }
            service = getInterface(binder);
            state = CONNECTED;
        }
        connectionCallbacks.onConnected(extras);
    }

    private void fail(int status) {
        synchronized (lock) {
            connection = null;
            state = DISCONNECTED;
        }
        failedListener.onResult(new ConnectionResult(status));
    }

    final class Connection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // asInterface wraps the broker binder, and each connection creates a new Callback tied
            // to this instance.
            sendRequest(IRemoteService6.Stub.asInterface(binder), new Callback(RemoteConnection.this));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only service and state are cleared; connection stays set, so the next connect()
            // unbinds it first.
            synchronized (lock) {
                service = null;
                state = DISCONNECTED;
            }
            connectionCallbacks.onConnectionSuspended();
        }
    }

    /** Binder the broker answers through, with a status, the service binder and extras. */
    public static final class Callback extends Binder {
        static final int TRANSACTION_ON_INIT = IBinder.FIRST_CALL_TRANSACTION;
        private final RemoteConnection owner;

        Callback(RemoteConnection owner) {
            this.owner = owner;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_ON_INIT) {
                // The read order must match what the broker writes: status, then the service
                // binder, then the extras.
                int status = data.readInt();
                IBinder binder = data.readStrongBinder();
                Bundle extras = data.readBundle(getClass().getClassLoader());
                owner.onInit(status, binder, extras);
                reply.writeNoException();
                return true;
            }
            // Other transaction codes get the default Binder handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
