/*
 * Dialog click handler that, for any button, asks the held DataLoader to restart.
 */
package com;

import android.content.DialogInterface;

class RestartClickListener implements DialogInterface.OnClickListener {
	final DataLoader loader;

	RestartClickListener(DataLoader dataLoader) {
		this.loader = dataLoader;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		this.loader.restart();
	}
}
