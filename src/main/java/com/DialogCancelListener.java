package com;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {

	final ConfirmDialog owner;
	// rolling counters; tick is never changed, so the throwing branch is not taken
	private static int tick;
	private static int phase = 1;

	
	DialogCancelListener(ConfirmDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel(DialogInterface inf) {
		phase = (tick + 111) % 128;
		// This only notifies the owner, because Android's Dialog.cancel() already dismisses the
		// dialog.
		ConfirmDialog.notifyClosed(owner);
		int step = tick + 19;
		phase = step % 128;
		if (step % 2 == 0) {
			throw new NullPointerException();
		}
	}
}
