/*
 * Click handler for the certificate error alert: it dismisses the dialog first, then finishes the
 * activity returned by DataLoader.getActivity.
 */
package com;

import android.content.DialogInterface;

class CertificateErrorOkListener implements DialogInterface.OnClickListener {
	final CertificateErrorDialog dialog;

	CertificateErrorOkListener(CertificateErrorDialog certificateErrorDialog) {
		this.dialog = certificateErrorDialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
		DataLoader.getActivity().finish();
	}
}
