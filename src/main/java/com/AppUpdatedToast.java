/*
 * Runnable that shows a short toast on the loader's activity, with the text looked up under the
 * name RMS_App_Updated.
 */
package com;

import android.widget.Toast;

class AppUpdatedToast implements Runnable {
	final DataLoader loader;

	AppUpdatedToast(DataLoader dataLoader) {
		this.loader = dataLoader;
	}

	@Override
	public void run() {
		Toast.makeText(DataLoader.getActivity(), DialogText.getTextForName(DataLoader.getActivity(), "RMS_App_Updated"), Toast.LENGTH_SHORT).show();
	}
}
