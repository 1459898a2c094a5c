package com;

import android.view.View;

class DialogCloseClickListener implements View.OnClickListener {

	// rolling counters; tick is never changed, so the throwing branch is not taken
	private static int tick;

	final ConfirmDialog owner;
	
	private static int phase = 1;

	DialogCloseClickListener(ConfirmDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		int step = tick + 77;
		phase = step % 128;
		// The owner is notified before the dialog is dismissed. With tick at 0, step is 77 and
		// odd.
		ConfirmDialog.notifyClosed(owner);
		if (step % 2 == 0) {
			throw new NullPointerException();
		}
		owner.dismiss();
		phase = (tick + 9) % 128;
	}
}
