/*
 * Lets a subclass supply work in onExecute and a cancel hook in onCancel. start hands the shared
 * Runner to ListenerRegistry. The Runner records its thread in worker, so cancel can interrupt
 * that thread after calling onCancel.
 */
package com;

/**
 * Runs {@link #onExecute()} through {@link ListenerRegistry} and remembers the thread it runs on,
 * so that {@link #cancel()} can interrupt it.
 */
@RuntimeMarker
public abstract class InterruptibleWorker {
    /**
     * Written by Runner on its own thread before onExecute and volatile so cancel sees it; while
     * still null, cancel only calls onCancel.
     */
    volatile Thread worker;
    private final Runnable runner = new Runner(this);
    static int counter = 1;
    static int mirrorCounter;

    public abstract void onCancel();

    public final void cancel() {
        // (a & 31) + (a | 31) equals a + 31, so counter 1 gives step 32.
        int step = (counter & 31) + (counter | 31);
        mirrorCounter = step % 128;
        onCancel();
        if (step % 2 != 0) {
            int failure = 17 / 0;
        }

        if (this.worker != null) {
            this.worker.interrupt();
            int next = (counter & 47) + (counter | 47);
            mirrorCounter = next % 128;
        }

        step = mirrorCounter + 3;
        counter = step % 128;
    }

    public abstract void onExecute();

    public final void start() {
        int step = (counter & 99) + (counter | 99);
        mirrorCounter = step % 128;
        ListenerRegistry.submitRunnable(this.runner);
        step = mirrorCounter;
        int next = (step & 77) + (step | 77);
        counter = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
    }
}
