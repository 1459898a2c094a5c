/*
 * Runnable that calls initDir on its FileStore; the shared static counters then decide whether run
 * returns or throws NullPointerException.
 */
package com;

class RefreshTask implements Runnable {
    private static int sCounter = 1;
    private static int sSlot;
    final FileStore fileStore;

    RefreshTask(FileStore fileStore) {
        this.fileStore = fileStore;
    }

    @Override
    public void run() {
        int step = sCounter + 15;
        sSlot = step % 128;
        // With sCounter 1 the step is 16, even, so initDir runs without a throw, and the second
        // check uses 88, also even.
        if (step % 2 != 0) {
            fileStore.initDir();
            // Deliberate trap on odd parity
            throw new NullPointerException();
        } else {
            fileStore.initDir();
        }
        step = sCounter + 87;
        sSlot = step % 128;
        if (step % 2 != 0) {
            // Deliberate trap on odd parity
            throw new NullPointerException();
        }
    }
}
