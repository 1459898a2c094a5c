package com;

import android.content.DialogInterface;

class DialogCancelDismissListener implements DialogInterface.OnCancelListener {

	// rolling counters; tick is never changed, so the throwing branch is not taken
	private static int tick;
	private static int phase = 1;

	final ConfirmDialog owner;

	DialogCancelDismissListener(ConfirmDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel(DialogInterface inf) {
		int step = tick + 11;
		phase = step % 128;
		// Unlike DialogCancelListener, this also dismisses the owner after notifying it. step is
		// 11, so nothing is thrown.
		ConfirmDialog.notifyClosed(owner);
		owner.dismiss();
		if (step % 2 == 0) {
			throw new ArithmeticException();
		}
		phase = (tick + 113) % 128;
	}
}
