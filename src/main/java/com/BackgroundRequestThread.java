package com;

import android.content.Context;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;

/**
 * Sends a screen's request (the parameters its activity holds) off the UI thread and hands the
 * reply to the listener, which passes its nodes to the renderer on the UI thread.
 */
public class BackgroundRequestThread extends Thread {
	private final Context context;
	private final BaseActivity activity;
	private final ActionListener listener;
	private String deviceType;
	private boolean alternateName;

	public BackgroundRequestThread(Context context, ResultRenderer renderer, BaseActivity activity, String type,
			ActionListener listener) {
		this.context = context;
		this.activity = activity;
		this.listener = listener;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setAlternateName(boolean alternateName) {
		this.alternateName = alternateName;
	}

	@Override
	public void run() {
		Object reply = new RequestSender().send(ActivityHelper.toQueryString(activity.getConfig()), context);
		// without a reply the sender has shown the failure
		if (reply != null) {
			listener.onResponse(ActivityHelper.parseXml(reply.toString()));
		}
	}
}
