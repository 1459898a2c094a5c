/*
 * Handles a tap on a hyperlink by reading and updating the fields of the enclosing HyperLinkType.
 * A set URL is loaded into the container through a Behaviour. Then, if an attachment is set, a
 * stored view opens in a FormEntry popup sized from that view's tag, and the method returns.
 * Otherwise, a non-empty request id goes into the shared data map. Background requests then start
 * for the target view, the action, or, when neither is set, the activity's content view.
 */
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

/**
 * Bound to one HyperLinkType and one container; its dataSource, dialog and dataMap fields are
 * written from here.
 */
class HyperLinkClickListener implements OnClickListener {
	private static char[] encodedChars = {};
	/**
	 * The long product in decode is cast to char, so only the low 16 bits of each term reach the
	 * result.
	 */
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
		// This branch does not return, so the attachment and request checks below still run after
		// the URL is loaded.
		if (!ActivityHelper.isEmpty(outer.url)) {
			try {
				Behaviour behaviour = new Behaviour(outer.context,
						outer.ids,
						outer.listener, container);
				behaviour.loadBehaviour(
						outer.url,
						outer.activity);
			} catch (Exception e) {
				Logger.error(Log.getStackTraceString(e));
			}
		}
		if (!ActivityHelper.isEmpty(outer.attachment)) {
			View popupView = null;
			try {
				// The view is looked up under the content key before the container is cleared, so
				// it can be re-added below.
				popupView = (View) outer.properties
						.get(outer.content);
				container.removeAllViews();
				Hashtable header = outer.activity
						.getHeaders();
				ArrayList arraylist = (ArrayList) outer.activity
						.getSummary()
						.get(outer.content);
				// Each summary key with a non-empty history value has that value moved into the
				// headers and dropped from history. For example, key "a" with history value "1"
				// ends up only in the headers.
				if (arraylist != null && arraylist.size() > 0) {
					Iterator iterator = arraylist.iterator();
					do {
						if (!iterator.hasNext()) {
							break;
						}
						String s = (String) iterator.next();
						if (!ActivityHelper.isEmpty(
								(String) outer.activity
										.getHistory().get(
												s))) {
							header
									.put(s,
											(String) outer.activity
													.getHistory()
													.get(
															s));
							outer.activity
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
			// Size source: when the popup wraps a ScrollView, the Width and Height tag sits on the
			// RelativeLayout inside it; otherwise it is on the popup itself. Both parses are
			// outside the try, so a non-numeric tag value escapes onClick.
			if (fcrelativelayout.getChildAt(0) instanceof ScrollView) {
				HashMap contentTag = (HashMap) ((RelativeLayout) ((ScrollView) fcrelativelayout
						.getChildAt(0)).getChildAt(0)).getTag();
				outer.dataSource = new FormEntry(outer.context, container,
						outer.textView, true, Integer.parseInt(contentTag
								.get("Width").toString()), Integer
								.parseInt(contentTag.get("Height").toString()));
			} else {
				HashMap popupTag = (HashMap) popupView.getTag();
				outer.dataSource = new FormEntry(outer.context, container,
						outer.textView, true, Integer.parseInt(popupTag
								.get("Width").toString()), Integer
								.parseInt(popupTag.get("Height").toString()));
			}
			outer.dataSource.show(
					outer.displayMode,
					outer.repeatCount);
			// Registers the popup with the factory's entry list, and the listener set next reacts
			// to its dismissal.
			outer.factory.entries.add(
					outer.dataSource);
			outer.dataSource.setOnDismissListener(new HyperLinkType$5$2(this));
			// Stops here so an attachment click never sends a request.
			return;
		}
		Logger.log("Debug", "targetViewId================>" + outer.tgtId);
		Logger.log("Debug", "actId================>" + outer.actionValue);
		Logger.log("Debug", decode(26, '\0', 0).intern() + outer.requestId);
		if (ActivityHelper.isEmpty(outer.requestId)) {
			return;
		}
		// The id is keyed by a configured parameter name, and the whole map is then handed to the
		// activity as its config.
		outer.dataMap
				.put(
						ActivityHelper
								.getProperty(
										"PARAM.NAME.REQUESTID",
										outer.context),
						outer.requestId);
		outer.activity
				.setConfig(outer.dataMap);
		// A failure while updating the progress step is only logged and does not stop the request.
		try {
			ProgressStepHelper progressStepHelper = new ProgressStepHelper(
					outer.activity,
					outer.context);
			progressStepHelper
					.updateStepView(
							outer.index,
							outer.fieldName);
		} catch (Exception ex) {
			Logger
					.log(decode(9, '\u31e7', 26).intern(),
							Log.getStackTraceString(ex));
		}
		// The target-view and action requests are independent, so both start when both values are
		// set, each showing the activity dialog first.
		if (!ActivityHelper.isEmpty(outer.tgtId)) {
			outer.dialog = outer.activity
					.getDialog();
			outer.dialog.show();
			FCRelativeLayout fullView = (FCRelativeLayout) ActivityHelper.findViewByKey(
					outer.tgtId,
					outer.activity);
			if (fullView != null) {
				ResultRenderer resultRenderer = new ResultRenderer(
						outer.context,
						outer.ids,
						fullView,
						outer.listener,
						outer.activity,
						Boolean.valueOf(false), Boolean.valueOf(false));

				BackgroundRequestThread requestImageThread = new BackgroundRequestThread(
						outer.context,
						resultRenderer,
						outer.activity,
						null,
						new ActionListener(
								outer.context,
								outer.activity,
								resultRenderer,
								null));

				requestImageThread.start();
			}
		}
		if (!ActivityHelper.isEmpty(outer.actionValue)) {
			outer.dialog = outer.activity
					.getDialog();
			outer.dialog.show();
			Logger.log("Debug", decode(41, '\0', 35).intern());
			BackgroundRequestThread requestImageThread = new BackgroundRequestThread(
					outer.context,
					null,
					outer.activity,
					outer.actionValue,
					new ActionListener(
							outer.context,
							outer.activity,
							null,
							outer.actionValue));
			requestImageThread.start();
		}
		// The plain request below runs only when neither a target view nor an action was given.
		if (!ActivityHelper.isEmpty(outer.tgtId)) {
			return;
		}
		if (!ActivityHelper.isEmpty(outer.actionValue)) {
			return;
		}
		if (ActivityHelper.isEmpty(outer.requestId)) {
			return;
		}
		Logger.log("Debug", decode(54, '\0', 76).intern() + outer.dataMap);
		outer.dialog = outer.activity
				.getDialog();
		outer.dialog.show();
		// With no target view, results render into the activity's whole content view.
		RelativeLayout contentView = (RelativeLayout) outer.activity
				.getContentView();
		ResultRenderer resultRenderer = new ResultRenderer(
				outer.context,
				outer.ids,
				contentView,
				outer.listener,
				outer.activity);
		BackgroundRequestThread requestImageThread = new BackgroundRequestThread(
				outer.context,
				resultRenderer,
				outer.activity,
				null,
				new ActionListener(
						outer.context,
						outer.activity,
						resultRenderer,
						null));
		requestImageThread.start();
	}

	// Decodes a string from the encoded character table.
	private static String decode(int length, char mask, int offset) {
		// The buffer is allocated before the bounds check, so an out-of-range call still allocates
		// it.
		char[] chars = new char[length];
		// the table is empty: yield "" rather than read past its end
		if (offset + length > encodedChars.length) {
			return "";
		}
		for (int i = 0; i < length; i++) {
			// Each character is XORed with its index times the key and with the mask.
			chars[i] = (char) (encodedChars[offset + i] ^ i * xorKey ^ mask);
		}
		return new String(chars);
	}

}
