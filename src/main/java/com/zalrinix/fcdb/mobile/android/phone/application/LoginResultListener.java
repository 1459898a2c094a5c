/*
 * Reacts to the outcome of a launch on behalf of a LoginActivity: onResult passes the returned
 * status code and that activity to PlayServicesUtil.showErrorNotification, ignoring the Intent,
 * and both callbacks write a static index shared by all instances.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.content.Intent;

import com.PlayServicesUtil;
import com.LaunchResultListener;

class LoginResultListener implements LaunchResultListener
{
	final LoginActivity owner;
	private static int stateIndex;
	private static int stateValue = 1;
	
	/**
	 * Keeps the activity that the notification is shown against.
	 */
	LoginResultListener(LoginActivity owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onResult(int statusCode, Intent intent)
	{
		// Opaque counter bookkeeping; the odd branch deliberately dereferences null
		int next = stateValue + 39;
		stateIndex = next % 128;
		boolean bl = next % 2 != 0;
		
		if (bl)
		{
			PlayServicesUtil.showErrorNotification(statusCode, owner);
			Object[] obj = null;
			int num = obj.length;
		}
		else
		{
			PlayServicesUtil.showErrorNotification(statusCode, owner);
		}
	}
	
	@Override
	public void onCancel()
	{
		int next = stateValue + 47;
		stateIndex = next % 128;
	}
}
