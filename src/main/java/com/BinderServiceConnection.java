/*
 * Passes the IBinder from Android's onServiceConnected callback to a caller of getBinder through a
 * blocking queue. The callback adds the binder, and getBinder waits on take() until one is there,
 * so getBinder can be called before or after the connection completes. The connected flag records
 * that getBinder has already run.
 */
package com;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class BinderServiceConnection implements ServiceConnection {
    // Branch counters shared by all methods of this class; every call advances them.
    private static int flowIndex;
    private static int flowCounter = 1;
    boolean connected;
    /**
     * The queue is unbounded, so add does not block the callback thread, and a binder stays queued
     * until taken.
     */
    private final BlockingQueue<IBinder> binderQueue;

    public BinderServiceConnection() {
        this.connected = false;
        this.binderQueue = new LinkedBlockingQueue<>();
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int entry = flowIndex + 9;
        flowCounter = entry % 128;
        if (entry % 2 == 0) {
            this.binderQueue.add(iBinder);
            // Always fails with a NullPointerException.
            ((BinderServiceConnection) null).hashCode();
        } else {
            this.binderQueue.add(iBinder);
        }
        int exit = flowIndex + 11;
        flowCounter = exit % 128;
        if (exit % 2 == 0) {
            int fault = 3 / 0;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // On disconnect, only the counter moves; a binder that is already queued stays available.
        flowCounter = (flowIndex + 19) % 128;
    }

    // Waits for the connected binder; may only be called once.
    public IBinder getBinder() {
        int entry = flowCounter + 117;
        flowIndex = entry % 128;
        if (entry % 2 != 0) {
            int fault = 82 / 0;
        }
        if (this.connected) {
            throw new IllegalStateException();
        }
        this.connected = true;
        IBinder iBinder;
        try {
            // Waits for onServiceConnected; if several binders were queued, this returns the
            // oldest.
            iBinder = this.binderQueue.take();
        } catch (InterruptedException e) {
            // The InterruptedException is thrown again as is, not wrapped, even though it is not
            // declared.
            throw rethrow(e);
        }
        int exit = flowCounter + 53;
        flowIndex = exit % 128;
        if (exit % 2 != 0) {
            int fault = 43 / 0;
        }
        return iBinder;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
