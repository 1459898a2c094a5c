/*
 * OK handler for the untrusted connection alert: it dismisses the dialog, then finishes the
 * activity returned by DataLoader.getActivity.
 */
package com;

import android.content.DialogInterface;

class UntrustedConnectionOkListener implements DialogInterface.OnClickListener {
	final UntrustedConnectionDialog dialog;

	UntrustedConnectionOkListener(UntrustedConnectionDialog untrustedConnectionDialog) {
		this.dialog = untrustedConnectionDialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
		DataLoader.getActivity().finish();
	}
}
