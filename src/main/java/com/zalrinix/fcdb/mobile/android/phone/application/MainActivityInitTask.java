/*
 * Runnable that, when run for a MainActivity, first dismisses its dialogs through ActivityHelper
 * and then has MainActivity initialize that activity's views, while also updating two static
 * counters shared by all instances.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import com.ActivityHelper;

class MainActivityInitTask implements Runnable {
	
	MainActivityInitTask(MainActivity owner)
	{
		this.owner = owner;
	}
	
	private static int stateIndex;
	private static int stateValue = 1;
	
	final MainActivity owner;	
	
	public void run() {
		// Opaque counter bookkeeping; an even result deliberately divides by zero
		int next = stateValue + 107;
		stateIndex = next % 128;
		
	    ActivityHelper.dismissDialogs(owner);
	    MainActivity.initializeViews(owner);
		
		int after = stateIndex + 31;
		stateValue = after % 128;
		if (after % 2 == 0)
		{
			int num = 52 / 0;
		}
	}
}
