package com;

import android.app.Dialog;
import android.content.Context;

/** A dialog that tells its listener once that it was closed without a result. */
class ConfirmDialog extends Dialog {
    private final OnClosedListener listener;
    private boolean listenerCalled;

    ConfirmDialog(Context context, OnClosedListener listener) {
        super(context);
        this.listener = listener;
    }

    static void notifyClosed(ConfirmDialog dialog) {
        if (dialog.listener != null && !dialog.listenerCalled) {
            dialog.listenerCalled = true;
            dialog.listener.onClosed();
        }
    }

    interface OnClosedListener {
        void onClosed();
    }
}
