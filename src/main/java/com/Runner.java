/*
 * Run body for InterruptibleWorker: it stores the current thread in the owner's worker field, then
 * calls onExecute on that thread.
 */
package com;

class Runner implements Runnable {
    private static int counter = 1;
    private static int mirrorCounter;
    final InterruptibleWorker owner;

    Runner(InterruptibleWorker owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        int step = counter;
        // (a ^ 25) + ((a & 25) << 1) equals a + 25, so counter 1 gives 26.
        int next = (step ^ 25) + ((step & 25) << 1);
        mirrorCounter = next % 128;

        Thread current = Thread.currentThread();
        int ownerStep = InterruptibleWorker.counter + 19;
        InterruptibleWorker.mirrorCounter = ownerStep % 128;
        // Set before onExecute so that a cancel during execution has a thread to interrupt.
        this.owner.worker = current;
        if (ownerStep % 2 != 0) {
            throw new NullPointerException();
        }
        InterruptibleWorker.mirrorCounter = (InterruptibleWorker.counter + 61) % 128;

        step = counter;
        next = (step ^ 37) + ((step & 37) << 1);
        mirrorCounter = next % 128;

        this.owner.onExecute();
        step = mirrorCounter;
        next = (step ^ 105) + ((step & 105) << 1);
        counter = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }

    }
}
