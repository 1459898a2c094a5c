/*
 * Ends an activity in answer to its dialog. Pressing any dialog button and cancelling the dialog
 * both reach run, which calls finish on the activity given at construction. As a Runnable, the
 * same object can also finish the activity when run directly. The two counters are static, so
 * every instance updates the same pair on each call.
 */
package com;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Finishes the given activity when a dialog is clicked or cancelled.
 */
public final class ActivityFinishListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener, Runnable {
    // Counters mixed on every call; their parity decides whether a guard branch throws.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    private final Activity activity;

    /**
     * The activity is held for the listener's whole life and is finished each time run is reached.
     */
    public ActivityFinishListener(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(final DialogInterface dialogInterface) {
        int n = secondaryCounter + 9;
        primaryCounter = n % 128;
        this.run();
        n = primaryCounter + 53;
        secondaryCounter = n % 128;
        if (n % 2 != 0) {
            final int failure = 45 / 0;
        }
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        int n = secondaryCounter + 0x6D;
        primaryCounter = n % 128;
        if (n % 2 == 0) {
            this.run();
            final int length = ((Object[]) null).length;
        } else {
            this.run();
        }
        n = secondaryCounter + 0x65;
        primaryCounter = n % 128;
        if (n % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
    }

    @Override
    public void run() {
        int n = primaryCounter + 47;
        secondaryCounter = n % 128;
        if (n % 2 == 0) {
            this.activity.finish();
        } else {
            this.activity.finish();
            final int failure = 86 / 0;
        }
        n = primaryCounter + 35;
        secondaryCounter = n % 128;
        if (n % 2 != 0) {
            ((ActivityFinishListener) null).hashCode();
        }
    }
}
