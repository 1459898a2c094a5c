package com;

class ClickOwner$1 implements Runnable {
    // Call counters of the obfuscated control flow; on even values the run
    // ends in a deliberate null dereference.
    private static int sequenceA = 1;
    private static int sequenceB;
    final ClickOwner owner;

    final Callback callback;

    ClickOwner$1(ClickOwner clickOwner, Callback callback) {
        this.owner = clickOwner;
        this.callback = callback;
    }

    @Override
    public void run() {
        int counter = sequenceB + 121;
        sequenceA = counter % 128;
        if (counter % 2 == 0) {
            this.callback.execute();
            int length = ((Object[]) null).length;
            return;
        }
        this.callback.execute();
    }
}
