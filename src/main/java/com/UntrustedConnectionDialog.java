/*
 * Runnable that shows an alert with the CONNECTION_UNTRUSTED text and one OK button.
 * UntrustedConnectionOkListener ends the activity when the button is pressed.
 */
package com;

import android.app.AlertDialog;

class UntrustedConnectionDialog implements Runnable {
	final DataLoader loader;

	UntrustedConnectionDialog(DataLoader dataLoader) {
		this.loader = dataLoader;
	}

	@Override
	public void run() {
		new AlertDialog.Builder(DataLoader.getActivity()).setMessage(DialogText.getTextForName(DataLoader.getActivity(), "CONNECTION_UNTRUSTED")).setNeutralButton(DialogText.getTextForName(DataLoader.getActivity(), "ALERT_OK_BUTTON"), new UntrustedConnectionOkListener(this)).show();
	}
}
