/*
 * loadBehaviour splits the behaviour string on '#' and compares the first part to each known name,
 * ignoring case. call, mail and map act at once, page goes through fireRequest, and the rest post
 * a Behaviour$ runnable to the UI thread. Each call saves the activity in a field, which those
 * runnables read through access$000. fireRequest writes the request id into the activity's config
 * and starts a BackgroundRequestThread with a renderer over this object's layout.
 */
package com.zalrinix.fcdb.mobile.android.phone.handlers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.ActionListener;
import com.ActivityHelper;
import com.ApiRequest;
import com.BackgroundRequestThread;
import com.Logger;
import com.ResultRenderer;

import java.util.Hashtable;

/**
 * Runs the behaviour a screen element names: "NAME#arg#arg" (the '#' form that
 * ActivityHelper.rebuildHashString keeps). The name picks the action.
 */
public class Behaviour {
	private Context context;
	private int[] sizes;
	private ApiRequest styleSheet;
	private ViewGroup layout;
	private BaseActivity activity;

	public Behaviour(Context context, int[] sizes, ApiRequest styleSheet, ViewGroup layout) {
		this.context = context;
		this.sizes = sizes;
		this.styleSheet = styleSheet;
		this.layout = layout;
	}

	static BaseActivity access$000(Behaviour behaviour) {
		return behaviour.activity;
	}

	public void loadBehaviour(String behaviour, BaseActivity activity) {
		this.activity = activity;
		Logger.debug("Debug", "Behaviour " + behaviour);
		// "call#12345" gives name "call" and arg "12345". "page#" gives a single part, because
		// split drops trailing empty strings, so arg becomes "". A name that matches nothing does
		// nothing.
		String[] parts = behaviour.split("#");
		String name = parts[0].trim();
		String arg = parts.length > 1 ? parts[1] : "";
		if (name.equalsIgnoreCase("call")) {
			ActivityHelper.dialPhone(arg, context);
		} else if (name.equalsIgnoreCase("mail")) {
			ActivityHelper.emailComponent(new String[]{arg}, context);
		} else if (name.equalsIgnoreCase("map")) {
			try {
				// The activity class is named by a property; if the name is missing or the class
				// can't be loaded or started, the error is only logged.
				Class<?> locatorClass = Class.forName(ActivityHelper.getProperty("PARAM.NAME.BRANCHLOCATORACTIVITY", context));
				activity.startActivity(new Intent(context, locatorClass));
			} catch (Exception e) {
				Logger.error(Log.getStackTraceString(e));
			}
		} else if (name.equalsIgnoreCase("page")) {
			fireRequest(arg, activity);
		} else if (name.equalsIgnoreCase("SCAN")) {
			activity.runOnUiThread(new Behaviour$1(this));
		} else if (name.equalsIgnoreCase("GEN")) {
			activity.runOnUiThread(new Behaviour$5(this, arg));
		} else if (name.equalsIgnoreCase("SHARE")) {
			activity.runOnUiThread(new Behaviour$3(this, arg));
		} else if (name.equalsIgnoreCase("NFCR")) {
			activity.runOnUiThread(new Behaviour$2(this));
		} else if (name.equalsIgnoreCase("NFCS")) {
			activity.runOnUiThread(new Behaviour$10(this));
		} else if (name.equalsIgnoreCase("SOCIAL")) {
			// Only SOCIAL uses a third part, with "" standing in when it is absent.
			activity.runOnUiThread(new Behaviour$4(this, arg, parts.length > 2 ? parts[2] : ""));
		}
	}

	// Sends the request for requestId; its reply is rendered into this behaviour's layout.
	public void fireRequest(String requestId, BaseActivity activity) {
		this.activity = activity;
		// The activity's own config table is changed in place and then set back, so other keys
		// already in it go with the request.
		Hashtable params = activity.getConfig();
		params.put(ActivityHelper.getProperty("PARAM.NAME.REQUESTID", context), requestId);
		activity.setConfig(params);
		ResultRenderer renderer = new ResultRenderer(context, sizes, layout, styleSheet, activity, true, true);
		ActionListener listener = new ActionListener(context, activity, renderer, null);
		new BackgroundRequestThread(context, renderer, activity, null, listener).start();
	}
}
