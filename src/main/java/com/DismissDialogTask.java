/*
 * Closes the confirmation dialog after a logoff has run, and is meant to be posted to the UI
 * thread by LogoffTask. It reaches the dialog by walking from the given LogoffTask through its
 * listeners to the CaptchaView, and dismisses it only when it is set. Between steps it advances
 * its two private static counters.
 */
package com;

import android.app.Dialog;

class DismissDialogTask implements Runnable {
    private static int lastSlot;
    private static int stateIndex = 1;
    final LogoffTask task;

    DismissDialogTask(LogoffTask logoffTask) {
        try {
            this.task = logoffTask;
        } catch (ArrayStoreException e) {
            throw e;
        }
    }

    // The state counters are updated between steps; an odd state after dismissing throws.
    @Override
    public void run() {
        int state = stateIndex;
        // Each counter step adds a constant. Here (state ^ 7) + ((state & 7) << 1) equals state +
        // 7, so the initial stateIndex of 1 gives 8.
        int next = (state ^ 7) + ((state & 7) << 1);
        lastSlot = next % 128;
        Dialog dialog = LogoffButtonListener.access$000(LogoffConfirmListener.access$000(LogoffTask.access$000(task))).dialog;
        // When the dialog is null the dismissal is skipped and only the final counter step runs.
        if (dialog != null) {
            state = lastSlot;
            int both = state & 5;
            int doubled = (state ^ 5 | both) << 1;
            int negated = -((state | 5) & ~both);
            next = (doubled & negated) + (negated | doubled);
            stateIndex = next % 128;
            CaptchaView handler = LogoffButtonListener.access$000(LogoffConfirmListener.access$000(LogoffTask.access$000(task)));
            state = stateIndex;
            both = state & 0x2f;
            next = both - ~-(-(state ^ 0x2f | both)) - 1;
            lastSlot = next % 128;
            handler.dialog.dismiss();
            if (next % 2 != 0) {
                ((DismissDialogTask) null).superHashCode();
            }
            state = stateIndex;
            next = (state & ~0x55 | ~state & 0x55) - ~-(-((state & 0x55) << 1)) - 1;
            lastSlot = next % 128;
        }
        state = lastSlot;
        int doubled = (state ^ 0x31 | state & 0x31) << 1;
        int negated = -(~state & 0x31 | state & ~0x31);
        // doubled is 2 * (state | 0x31) and negated is -(state ^ 0x31), and their sum is state +
        // 49. For example, a lastSlot of 8 gives 57.
        next = ((doubled | negated) << 1) - (negated ^ doubled);
        stateIndex = next % 128;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
