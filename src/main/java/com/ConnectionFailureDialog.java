/*
 * Runnable that shows an alert with the connectionfailure text and one OK button. The button is
 * wired to ConnectionFailureOkListener, which ends the activity.
 */
package com;

import android.app.AlertDialog;
import android.app.Dialog;

class ConnectionFailureDialog implements Runnable {
	final DataLoader loader;

	ConnectionFailureDialog(DataLoader dataLoader) {
		this.loader = dataLoader;
	}

	@Override
	public void run() {
		Dialog show = new AlertDialog.Builder(DataLoader.getActivity()).setMessage(DialogText.getTextForName(DataLoader.getActivity(), "connectionfailure")).setNeutralButton(DialogText.getTextForName(DataLoader.getActivity(), "ALERT_OK_BUTTON"), new ConnectionFailureOkListener(ConnectionFailureDialog.this)).show();
		// Set after show returns, so a touch outside the alert does not cancel it.
		show.setCanceledOnTouchOutside(false);
	}
}
