/*
 * OK handler for the connection failure alert: it dismisses the dialog, then finishes the current
 * activity, so acknowledging the failure closes the screen.
 */
package com;

import android.content.DialogInterface;

class ConnectionFailureOkListener implements DialogInterface.OnClickListener {
	final ConnectionFailureDialog dialog;

	ConnectionFailureOkListener(ConnectionFailureDialog connectionFailureDialog) {
		this.dialog = connectionFailureDialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
		DataLoader.getActivity().finish();
	}
}
