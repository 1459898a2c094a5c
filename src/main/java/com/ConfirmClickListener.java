/*
 * Handles a click on a CustomDialog's confirm control. When the owner is embedded in a dialog
 * wrapper, it makes sure the owner's Dialog is showing, creating one with
 * createAndShowSpinnerDialog if none exists, and then starts a DialogDismissTask thread. When
 * showButtons is set, it replaces the ActivityStateHolder maps and the settings lines with new
 * empty maps and fires a request through a new Behaviour. DialogDismissRunnable reaches the owner
 * through getOwner. Two static counters change on each call, and their parity chooses between
 * branches that do the same work.
 */
package com;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.zalrinix.fcdb.mobile.android.phone.handlers.Behaviour;

import java.util.LinkedHashMap;

class ConfirmClickListener implements View.OnClickListener {
    
    /**
     * This is the dialog this listener reads and dismisses. Background code reaches it through
     * getOwner.
     */
    final CustomDialog owner;
    
    ConfirmClickListener(CustomDialog owner) {
	super();
	this.owner = owner;
    }
    
    /**
     * Both counters are shared by all instances and by getOwner. Every update takes a sum modulo
     * 128, so the values stay in 0..127.
     */
    static int lastResult = 0;
    static int stateIndex = 1;

    /**
     * Lets code that holds only the listener reach its dialog, and advances the shared counters on
     * the way.
     */
    static CustomDialog getOwner(ConfirmClickListener listener) {
	int counter = lastResult + 49;
	stateIndex = counter % 128;
	CustomDialog dialogOwner = listener.owner;
	counter = lastResult + 31;
	stateIndex = counter % 128;
	if (counter % 2 != 0) {
	    return dialogOwner;
	}
	int trap = 98 / 0;
	return dialogOwner;
    }

    @Override
    public void onClick(View view) {
	// rolling counter state; odd or even values pick the branch below
	int counter = stateIndex + 115;
	lastResult = counter % 128;
	boolean embedded;
	if (counter % 2 == 0) {
	    embedded = owner.isEmbeddedInDialogWrapper();
	} else {
	    embedded = owner.isEmbeddedInDialogWrapper();
	    int length = ((Object[]) null).length;
	}
	// The dialog and the dismissal thread are handled only when the owner is embedded.
	if (embedded) { 
	    counter = lastResult + 81;
	    stateIndex = counter % 128;
	    boolean hasDialog;
	    if (counter % 2 == 0) {
		Dialog dialog = owner.getmDialog();
		int trap = 38 / 0;
		hasDialog = dialog != null;
	    } else {
		hasDialog = owner.getmDialog() != null;
	    }
	    // An existing Dialog is reused and shown only if it is hidden, so repeated clicks do not
	    // create a second one.
	    if (hasDialog) { 
		Dialog dialog = owner.getmDialog();
		if (!dialog.isShowing()) {
		    counter = lastResult + 61;
		    stateIndex = counter % 128;
		    owner.getmDialog().show();
		    counter = lastResult + 113;
		    stateIndex = counter % 128;
		}
	    } else { 
		// No Dialog exists yet, so one is built with the activity's status text and then shown
		// explicitly.
		owner.createAndShowSpinnerDialog(owner.activity.getStatusText());
		counter = stateIndex + 105;
		lastResult = counter % 128;
		owner.getmDialog().show();
		counter = lastResult + 15;
		stateIndex = counter % 128;
	    }
	    // The task runs on its own thread, so onClick goes on without waiting for it.
	    Thread t = new Thread(new DialogDismissTask(this));
	    counter = lastResult + 113;
	    stateIndex = counter % 128;
	    t.start();
	    counter = lastResult + 79;
	    stateIndex = counter % 128;
	}
	// Any exception in this block is logged rather than thrown, so the dismiss at the end still
	// runs.
	if (owner.showButtons) {
	    owner.dismiss();
	    try {
		ActivityStateHolder.primaryMap = new LinkedHashMap<>();
		ActivityStateHolder.secondaryMap = new LinkedHashMap<>();
		owner.settings.lines = new LinkedHashMap<>();
		Behaviour behaviour = new Behaviour(owner.getActivity(), owner.getAppControllerInstance(),
			owner.getHandler(), (ViewGroup) owner.activity.getContentView());
		counter = stateIndex + 69;
		lastResult = counter % 128;
		if (counter % 2 == 0) {
		    behaviour.fireRequest("RRUPS61, ,P}", owner.activity);
		} else {
		    behaviour.fireRequest("RRUPS61, ,P}", owner.activity);
		    int length = ((Object[]) null).length;
		}
	    } catch (Exception e) {
		Logger.error(Log.getStackTraceString(e));
	    }
	}
	// This dismiss runs even when showButtons has already dismissed the owner above.
	owner.dismiss();
	counter = lastResult + 3;
	stateIndex = counter % 128;
    }
}
