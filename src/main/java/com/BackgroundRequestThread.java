package com;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Sends a screen's request (the parameters its activity holds, the request id the thread is named
 * by and the device type) off the UI thread and hands the reply to the listener, which passes its
 * nodes to the renderer on the UI thread. Without a renderer, the reply opens the screen its type
 * names, as ButtonType.loadAndNavigate opens an action's screen.
 */
public class BackgroundRequestThread extends Thread {
	private final Context context;
	private final ResultRenderer renderer;
	private final BaseActivity activity;
	private final String type;
	private final ActionListener listener;
	private String deviceType;

	public BackgroundRequestThread(Context context, ResultRenderer renderer, BaseActivity activity, String type,
			ActionListener listener) {
		// unnamed until a caller names it by its request id
		super("");
		this.context = context;
		this.renderer = renderer;
		this.activity = activity;
		this.type = type;
		this.listener = listener;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	// The request carries no parameter for this flag.
	public void setAlternateName(boolean alternateName) {
	}

	@Override
	public void run() {
		Hashtable params = (Hashtable) activity.getConfig().clone();
		if (getName().length() > 0) {
			params.put(ActivityHelper.getProperty("PARAM.NAME.REQUESTID", context), getName());
		}
		// the name SplashScreen gives the device in its version request
		if (deviceType != null) {
			params.put("fldDeviceName", deviceType);
		}
		Object reply = new RequestSender().send(ActivityHelper.toQueryString(params), context);
		// without a reply the sender has shown the failure
		if (reply != null) {
			ArrayList nodes = listener.onResponse(ActivityHelper.parseXml(reply.toString()));
			if (renderer == null && !ActivityHelper.isEmpty(type)) {
				try {
					Intent intent = new Intent(context, Class.forName(ActivityHelper.getActivityScreen(type, context)));
					// the started screen renders the nodes kept in the session (MainActivity)
					ActivityStateHolder.getInstance().pending = nodes;
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				} catch (Exception e) {
					Logger.log(Log.getStackTraceString(e));
				}
			}
		}
	}
}
