/*
 * Runnable that shows an alert with the CERTIFICATE_ERROR text and a single neutral OK button.
 * Pressing that button runs CertificateErrorOkListener, which closes the activity.
 */
package com;

import android.app.AlertDialog;

class CertificateErrorDialog implements Runnable {
	final DataLoader loader;

	CertificateErrorDialog(DataLoader dataLoader) {
		this.loader = dataLoader;
	}

	@Override
	public void run() {
		AlertDialog.Builder neutralButton = new AlertDialog.Builder(DataLoader.getActivity()).setMessage(DialogText.getTextForName(DataLoader.getActivity(), "CERTIFICATE_ERROR")).setNeutralButton(DialogText.getTextForName(DataLoader.getActivity(), "ALERT_OK_BUTTON"), new CertificateErrorOkListener(CertificateErrorDialog.this));
		neutralButton.show();
	}
}
