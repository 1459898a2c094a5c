/*
 * Runs a delegate Callable after setting the current thread's priority. Any exception it throws is
 * reported and turned into a null result, so the task never fails its pool future.
 */
package com;

import android.os.Process;

import java.util.concurrent.Callable;

final class PriorityCallable implements Callable {
    private static int counter = 1;
    private static int slot;
    final Callable delegate;

    PriorityCallable(Callable delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object call() {
        // counter is never reassigned in this class, so next is always 94, which is even, and the
        // priority-10 branch runs.
        int next = counter + 93;
        slot = next % 128;
        try {
            Callable callable;
            if (next % 2 != 0) {
                Process.setThreadPriority(31);
                callable = this.delegate;
            } else {
                Process.setThreadPriority(10);
                callable = this.delegate;
            }
            return callable.call();
        } catch (Exception e) {
            AppSdkManager.reportError(e);
            return null;
        }
    }
}
