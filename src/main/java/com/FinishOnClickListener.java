/*
 * Handles a click on the dialog's button by finishing the Activity passed in as context. The
 * stored runnable is kept on the listener, but onClick uses only the context.
 */
package com;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
    final AlertDialogRunnable outer;
    private final Context context;

    /**
     * The context must be an Activity, since onClick casts it before calling finish.
     */
    FinishOnClickListener(AlertDialogRunnable alertDialogRunnable, Context context) {

        try {
            this.outer = alertDialogRunnable;
        } catch (NumberFormatException e) {
            throw e;
        }
        try {
            this.context = context;
        } catch (NumberFormatException e2) {
            throw e2;
        }
    }

    /**
     * Static, so every listener instance shares them; index is overwritten on each click.
     */
    private static int counter;
    private static int index = 1;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        index = (counter + 19) % 128;

        // finish is called first, so the activity is already finishing before the index arithmetic
        // runs.
        try {
            ((Activity) this.context).finish();
            // counter + 110 - 1; an even result dereferences a null array
            int sum = ((counter | 110) << 1) - (counter ^ 110);
            // With counter 0, sum is 110, next 109 and index 109; odd, so onClick returns
            // normally.
            int next = sum - 1;
            index = next % 128;

            if (next % 2 == 0) {
                try {
                    Object[] objects = null;
                    int length = objects.length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        } catch (NumberFormatException e2) {
            throw e2;
        }
    }
}
