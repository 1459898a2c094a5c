package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.zalrinix.fcdb.mobile.android.phone.handlers.Behaviour;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.ActionListener;
import com.ActivityHelper;
import com.BackgroundRequestThread;
import com.FormEntry;
import com.Logger;
import com.ProgressStepHelper;
import com.ResultRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

class HyperLinkClickListener implements OnClickListener {
	private static char[] encodedChars = {};
	private static long xorKey = -296317385824076636L;
	private final LinearLayout container;
	final HyperLinkType outer;

	HyperLinkClickListener(final HyperLinkType this$0,
			final LinearLayout containerLayout) {
		outer = this$0;
		container = containerLayout;
	}

	@Override
	public void onClick(View view) {
		if (!ActivityHelper.isNonBlankString(outer.url)) {
			try {
				Behaviour behaviour = new Behaviour(outer.context,
						outer.fragmentId,
						outer.progressDialog, outer.parameters);
				behaviour.loadBehaviour(
						outer.url,
						outer.baseActivity);
			} catch (Exception e) {
				Logger.error(Log.getStackTraceString(e));
			}
		}
		if (!ActivityHelper.isNonBlankString(outer.popupId)) {
			View popupView = null;
			try {
				popupView = (View) outer.components
						.get(outer.popupViewName);
				container.removeAllViews();
				Hashtable header = outer.baseActivity
						.getHeaders();
				ArrayList arraylist = (ArrayList) outer.baseActivity
						.getSummary()
						.get(outer.popupViewName);
				if (arraylist != null && arraylist.size() > 0) {
					Iterator iterator = arraylist.iterator();
					do {
						if (!iterator.hasNext()) {
							break;
						}
						String s = (String) iterator.next();
						if (!ActivityHelper.isNonBlankString(
								(String) outer.baseActivity
										.getHistory().get(
												s))) {
							header
									.put(s,
											(String) outer.baseActivity
													.getHistory()
													.get(
															s));
							outer.baseActivity
									.getHistory()
									.remove(s);
						}
					} while (true);
				}
				container.addView(popupView);
			} catch (Exception e) {
				Logger.error(Log.getStackTraceString(e));
			}
			FCRelativeLayout fcrelativelayout = ((FCRelativeLayout) popupView);
			if (fcrelativelayout.getChildAt(0) instanceof ScrollView) {
				HashMap hashmap = (HashMap) ((RelativeLayout) ((ScrollView) fcrelativelayout
						.getChildAt(0)).getChildAt(0)).getTag();
				outer.dataSource = new FormEntry(outer.context, container,
						outer.popupTag, true, Integer.parseInt(hashmap
								.get("Width").toString()), Integer
								.parseInt(hashmap.get("Height").toString()));
			} else {
				HashMap hashmap1 = (HashMap) popupView.getTag();
				outer.dataSource = new FormEntry(outer.context, container,
						outer.popupTag, true, Integer.parseInt(hashmap1
								.get("Width").toString()), Integer
								.parseInt(hashmap1.get("Height").toString()));
			}
			outer.dataSource.setContent(
					outer.title,
					outer.view);
			outer.activityStateHolder.entries.add(
					outer.dataSource);
			outer.dataSource.setOnDismissListener(new HyperLinkType$5$2(this));
			return;
		}
		Logger.log("Debug", "targetViewId================>" + outer.targetViewId);
		Logger.log("Debug", "actId================>" + outer.actId);
		Logger.log("Debug", decode(26, '\0', 0).intern() + outer.requestId);
		if (ActivityHelper.isNonBlankString(outer.requestId)) {
			return;
		}
		outer.config
				.put(
						ActivityHelper
								.getProperty(
										"PARAM.NAME.REQUESTID",
										outer.context),
						outer.requestId);
		outer.baseActivity
				.setConfig(outer.config);
		try {
			ProgressStepHelper progressStepHelper = new ProgressStepHelper(
					outer.baseActivity,
					outer.context);
			progressStepHelper
					.updateStepView(
							outer.progressStep,
							outer.stepLabel);
		} catch (Exception ex) {
			Logger
					.log(decode(9, '\u31e7', 26).intern(),
							Log.getStackTraceString(ex));
		}
		if (!ActivityHelper.isNonBlankString(outer.targetViewId)) {
			outer.dialog = outer.baseActivity
					.getDialog();
			outer.dialog.show();
			FCRelativeLayout fullView = (FCRelativeLayout) ActivityHelper.findViewByKey(
					outer.targetViewId,
					outer.baseActivity);
			if (fullView != null) {
				ResultRenderer resultRenderer = new ResultRenderer(
						outer.context,
						outer.fragmentId,
						fullView,
						outer.progressDialog,
						outer.baseActivity,
						Boolean.valueOf(false), Boolean.valueOf(false));

				BackgroundRequestThread requestImageThread = new BackgroundRequestThread(
						outer.context,
						resultRenderer,
						outer.baseActivity,
						null,
						new ActionListener(
								outer.context,
								outer.baseActivity,
								resultRenderer,
								null));

				requestImageThread.start();
			}
		}
		if (!ActivityHelper.isNonBlankString(outer.actId)) {
			outer.dialog = outer.baseActivity
					.getDialog();
			outer.dialog.show();
			Logger.log("Debug", decode(41, '\0', 35).intern());
			BackgroundRequestThread requestImageThread = new BackgroundRequestThread(
					outer.context,
					null,
					outer.baseActivity,
					outer.actId,
					new ActionListener(
							outer.context,
							outer.baseActivity,
							null,
							outer.actId));
			requestImageThread.start();
		}
		if (!ActivityHelper.isNonBlankString(outer.targetViewId)) {
			return;
		}
		if (!ActivityHelper.isNonBlankString(outer.actId)) {
			return;
		}
		if (ActivityHelper.isNonBlankString(outer.requestId)) {
			return;
		}
		Logger.log("Debug", decode(54, '\0', 76).intern() + outer.config);
		outer.dialog = outer.baseActivity
				.getDialog();
		outer.dialog.show();
		RelativeLayout contentView = (RelativeLayout) outer.baseActivity
				.getContentView();
		ResultRenderer resultRenderer = new ResultRenderer(
				outer.context,
				outer.fragmentId,
				contentView,
				outer.progressDialog,
				outer.baseActivity);
		BackgroundRequestThread requestImageThread = new BackgroundRequestThread(
				outer.context,
				resultRenderer,
				outer.baseActivity,
				null,
				new ActionListener(
						outer.context,
						outer.baseActivity,
						resultRenderer,
						null));
		requestImageThread.start();
	}

	// Decodes a string from the encoded character table.
	private static String decode(int length, char mask, int offset) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			chars[i] = (char) (encodedChars[offset + i] ^ i * xorKey ^ mask);
		}
		return new String(chars);
	}

}
