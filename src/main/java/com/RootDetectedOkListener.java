/*
 * OK handler for the root detection alert: it dismisses the dialog, then finishes the activity
 * from DataLoader.getActivity, so the screen closes once the user acknowledges.
 */
package com;

import android.content.DialogInterface;

class RootDetectedOkListener implements DialogInterface.OnClickListener {
	final RootDetectedDialog dialog;

	RootDetectedOkListener(RootDetectedDialog rootDetectedDialog) {
		this.dialog = rootDetectedDialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
		DataLoader.getActivity().finish();
	}
}
