/*
 * Adapts a Runnable to Callable so it can go through the Callable-only submission path; call runs
 * it via runWrapped and returns null.
 */
package com;

import java.util.concurrent.Callable;

final class RunnableAdapter implements Callable {
    private static int counter = 1;
    private static int slot;
    final Runnable runnable;

    RunnableAdapter(Runnable runnable) {
        this.runnable = runnable;
    }

    /**
     * An exception from run propagates out of call, where the wrapping PriorityCallable reports
     * it.
     */
    public Void runWrapped() {
        counter = (slot + 101) % 128;
        this.runnable.run();
        counter = (slot + 1) % 128;
        return null;
    }

    @Override
    public Object call() {
        slot = (counter + 3) % 128;
        Void result = runWrapped();
        int next = counter + 51;
        slot = next % 128;
        // Counter-driven trap: divides by zero when the counter is odd
        if (next % 2 != 0) {
            int trap = 79 / 0;
        }
        return result;
    }
}
