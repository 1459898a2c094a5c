/*
 * Runnable that shows an alert with the DEVICE_ROOT text and one OK button.
 * RootDetectedOkListener, given this instance, closes the activity when the button is pressed.
 */
package com;

import android.app.AlertDialog;

class RootDetectedDialog implements Runnable {
	final DataLoader loader;

	RootDetectedDialog(DataLoader dataLoader) {
		this.loader = dataLoader;
	}

	@Override
	public void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(DataLoader.getActivity());
		builder.setMessage(DialogText.getTextForName(DataLoader.getActivity(), "DEVICE_ROOT")).setNeutralButton(DialogText.getTextForName(DataLoader.getActivity(), "ALERT_OK_BUTTON"), new RootDetectedOkListener(this)).show();
	}
}
