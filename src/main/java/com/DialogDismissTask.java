/*
 * Runnable that, when run, moves the dialog-dismiss work onto the UI thread of the activity that
 * owns the confirm listener's dialog.
 */
package com;

class DialogDismissTask implements Runnable {

    final ConfirmClickListener confirmClickListener;

    DialogDismissTask(ConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    @Override
    public void run() {
        // runOnUiThread runs the runnable at once when already on the UI thread, and posts it
        // otherwise.
        ConfirmClickListener.getOwner(confirmClickListener).getActivity().runOnUiThread(new DialogDismissRunnable(this));
    }
}
