/*
 * Negative-button handler for the connection verification alert: it dismisses the dialog and then
 * finishes the activity.
 */
package com;

import android.content.DialogInterface;

class NegativeButtonListener implements DialogInterface.OnClickListener {
	final ConnectionVerifyDialog dialog;

	NegativeButtonListener(ConnectionVerifyDialog connectionVerifyDialog) {
		this.dialog = connectionVerifyDialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
		DataLoader.getActivity().finish();
	}
}
