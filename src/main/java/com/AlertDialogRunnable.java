/*
 * Shows, when run, a non-cancelable AlertDialog with the stored title and message and an OK button
 * whose listener finishes the activity. The context must be an Activity, because run casts it when
 * reading isFinishing. The dialog is built and shown only while that activity is not finishing.
 * Static seed and cursor carry state across every instance and call, and their parity picks
 * between branches that configure the builder the same way.
 */
package com;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

class AlertDialogRunnable implements Runnable {
    private final Context context;
    private final String title;
    private final String message;

    /**
     * Only stores the values; the builder is made later in run, on whichever thread calls it.
     */
    AlertDialogRunnable(Context context, String title, String message) {
        try {
            this.context = context;
        } catch (UnsupportedOperationException unsupportedOperationException) {
            throw unsupportedOperationException;
        }
        try {
            try {
                this.title = title;
            } catch (UnsupportedOperationException unsupportedOperationException2) {
                throw unsupportedOperationException2;
            }
            try {
                this.message = message;
            } catch (IllegalStateException illegalStateException) {
                throw illegalStateException;
            }
        } catch (ArrayStoreException e2) {
            throw e2;
        }
    }

    /**
     * Shared by all instances; each update takes % 128 of a non-negative sum, so both stay within
     * 0..127.
     */
    private static int seed = 1;
    private static int cursor;

    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String str = title;
        // cursor + 65; an even result divides by zero after setting the texts
        int sum = (cursor ^ 65) + ((cursor & 65) << 1);
        seed = sum % 128;
        if (sum % 2 == 0) {
            builder.setTitle(str);
            builder.setMessage(message);
            try {
                int quotient = 50 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            builder.setTitle(str);
            builder.setMessage(message);
        }
        builder.setPositiveButton("OK", new FinishOnClickListener(this, context));
        // Equals seed + 47; with cursor 0, seed becomes 65, so next is 112 and the even branch
        // runs.
        int next = ((seed | 47) << 1) - ~-(seed ^ 47) - 1;
        cursor = next % 128;
        try {
            boolean finishing;
            // Both paths make the dialog non-cancelable, so back or outside touches don't dismiss
            // it, and both cast the context to Activity, throwing ClassCastException otherwise.
            if (next % 2 != 0) {
                try {
                    try {
                        builder.setCancelable(false);
                        finishing = ((Activity) this.context).isFinishing();
                    } catch (Exception e) {
                        throw e;
                    }
                } catch (IllegalStateException illegalStateException) {
                    throw illegalStateException;
                }
            } else {
                builder.setCancelable(false);
                finishing = ((Activity) this.context).isFinishing();
            }
            // the dialog is only shown while the activity is still alive
            if (!finishing) {
                // Equals seed + 101; seed 65 gives 166, cursor 38, so the even branch shows the
                // dialog.
                int shown = ((seed | 101) << 1) - (seed ^ 101);
                cursor = shown % 128;
                if (shown % 2 == 0) {
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                } else {
                    builder.create().show();
                    try {
                        int quotient = 10 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // Equals seed + 61, so seed 65 gives 126.
                cursor = ((seed & 61) + (seed | 61)) % 128;
            }

            // Equals cursor + 39; cursor 126 gives 165, seed 37.
            int last = ((cursor | 40) << 1) - (cursor ^ 40) - 1;
            seed = last % 128;
            if (last % 2 == 0) {
                AlertDialogRunnable alertDialogRunnable = null;
                int hashCode = alertDialogRunnable.hashCode();
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
