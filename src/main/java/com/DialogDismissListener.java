/*
 * Dialog click handler that, whichever button index it gets, asks the held DataLoader to
 * reconnect.
 */
package com;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
	final DataLoader loader;

	DialogDismissListener(DataLoader dataLoader) {
		this.loader = dataLoader;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		this.loader.reconnect();
	}
}
