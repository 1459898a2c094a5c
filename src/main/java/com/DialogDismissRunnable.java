/*
 * Dismisses the Dialog of the CustomDialog behind the DialogDismissTask's listener, reaching it
 * through ConfirmClickListener.getOwner. When that Dialog is null, nothing is dismissed and only
 * the counters move.
 */
package com;

import android.app.Dialog;

class DialogDismissRunnable implements Runnable {
    
    final DialogDismissTask owner;
    
    DialogDismissRunnable(DialogDismissTask owner) {
	super();
	this.owner = owner;
    }
    
    /**
     * These counters are private to this class and separate from ConfirmClickListener's. The
     * parity of their sums picks branches.
     */
    private static int lastResult = 0;
    private static int stateIndex = 1;

    @Override
    public void run() {
	// rolling counter state; odd or even values pick the branch below
	int counter = lastResult + 19;
	stateIndex = counter % 128;
	boolean hasDialog;
	if (counter % 2 == 0) { 
	    Dialog dialog = ConfirmClickListener.getOwner(owner.confirmClickListener).getmDialog();
	    int length = ((Object[]) null).length;
	    hasDialog = dialog != null;
	} else { 
	    hasDialog = ConfirmClickListener.getOwner(owner.confirmClickListener).getmDialog() != null;
	}
	if (hasDialog) {
	    // The Dialog is fetched again through getOwner here; the reference from the null check is
	    // not reused.
	    Dialog dialog = ConfirmClickListener.getOwner(owner.confirmClickListener).getmDialog();
	    counter = stateIndex + 101;
	    lastResult = counter % 128;
	    dialog.dismiss();
	    if (counter % 2 != 0) {
		int trap = 49 / 0;
	    }
	}
	counter = lastResult + 63;
	stateIndex = counter % 128;
	if (counter % 2 != 0) {
	    return;
	}
	int trap = 49 / 0;
    }
}
