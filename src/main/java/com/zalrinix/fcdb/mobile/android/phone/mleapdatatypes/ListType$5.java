/*
 * Handles a tap on a row of the list owned by the enclosing ListType. It takes the row's "value"
 * from this$0.vList, where entry i is an ArrayList whose first element is a HashMap, and writes
 * that value into the owner's field map and config. It then restyles the tapped row, updates a
 * step view, and starts zero or more BackgroundRequestThread requests behind a dialog, depending
 * on which of the owner's strings are non-empty. Finally it loads the row's "behaviour" link if
 * the row has one.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.handlers.Behaviour;
import com.ActionListener;
import com.ResultRenderer;
import com.BackgroundRequestThread;
import com.ActivityHelper;
import com.ProgressStepHelper;
import com.BackgroundDrawables;
import com.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class ListType$5 implements AdapterView.OnItemClickListener {
	/**
	 * XORed into every character that decryptString produces; it is set once in the static
	 * initializer.
	 */
	private static long seed;

	static {
		ListType$5.seed = -102296046753628095L;
	}

	/**
	 * The ListType instance whose state this listener reads and writes through its access$
	 * methods.
	 */
	final ListType this$0;

	ListType$5(final ListType this$0) {
		super();
		try {
			this.this$0 = this$0;
		} catch (IndexOutOfBoundsException ex) {
			throw ex;
		}
	}

	@Override
	public void onItemClick(final AdapterView<?> v, final View selectedView, final int i, final long arg3) {
		Logger.log("Debug", "targetViewId================>" + ListType.access$900(this.this$0));
		Logger
				.log("Debug", new StringBuilder().append("actId================>").append(ListType.access$1100(this.this$0)).toString());
		Logger
				.log("Debug", new StringBuilder().append(decryptString(new char[]{}).intern())
						.append(ListType.access$1000(this.this$0)).toString());
		// The tag of the view returned by access$400 must be a HashMap. When it holds an entry
		// under the decoded key, that entry replaces vList, so every later lookup by i reads that
		// list; otherwise vList keeps its earlier contents.
		if (((HashMap) ((View) ListType.access$400(this.this$0)).getTag()).get(
				decryptString(new char[]{}).intern()) != null) {
			this.this$0.vList = (ArrayList) ((HashMap) ((View) ListType.access$400(this.this$0)).getTag()).get(
					decryptString(new char[]{}).intern());
		}
		// Selection styling runs only when access$100 returns a non-empty string.
		if (!ListType.access$100(this.this$0).equalsIgnoreCase("")) {
			// Removes any lookup entry keyed by this AdapterView before the new selection is
			// applied.
			if (ListType.access$700(this.this$0).getLookup().get(v) != null) {
				ListType.access$700(this.this$0).getLookup().remove(v);
			}
			if (v.isClickable()) {
				final Map map = ListType.access$700(this.this$0).getFieldMap();
				// The field map holds, under the access$000 key, the value that was tagged onto
				// the previously selected row, so that row can be found by tag and deselected
				// before the new row is styled.
				final String selectedTag = (String) map.get(ListType.access$000(this.this$0));
				if (selectedTag != null) {
					final View alreadySelectedView = v.findViewWithTag(selectedTag);
					if (alreadySelectedView != null) {
						this.this$0.deselctOption(alreadySelectedView);
					}
				}
				if (ListType.access$500(this.this$0).getItemModel().pressedColor != 0
						&& ListType.access$500(this.this$0).getItemModel().pressedColor != 0) {
					final BackgroundDrawables drawables = ListType.access$500(this.this$0).getBackgroundAt(i);
					selectedView.setBackgroundDrawable(drawables.getFocusedLayer());
				}
				// The row view is cast to a ViewGroup, and children from index 1 upward are shown
				// and made focusable while child 0 is left as it is; with three children, indices
				// 1 and 2 change.
				final ViewGroup mainLayout = (ViewGroup) selectedView;
				final int childCount = mainLayout.getChildCount();
				if (childCount > 0) {
					for (int k = 1; k < childCount; ++k) {
						mainLayout.getChildAt(k).setVisibility(View.VISIBLE);
						mainLayout.getChildAt(k).setFocusable(true);
					}
				}
				ListType.access$700(this.this$0).setValue(ListType.access$000(this.this$0),
						(String) ((HashMap) ((ArrayList) this.this$0.vList.get(i)).get(0)).get("value"));
				// Tagging the row with its value lets findViewWithTag locate it on the next click.
				selectedView.setTag((String) ((HashMap) ((ArrayList) this.this$0.vList.get(i)).get(0)).get("value"));
			}
		}
		// With a non-empty key, the config map gets the row's value under the key and the position
		// i under the key plus a decoded suffix, and is then handed to setConfig.
		if (!ActivityHelper.isEmpty(ListType.access$000(this.this$0))) {
			ListType.access$800(this.this$0).put(ListType.access$000(this.this$0),
					((HashMap) ((ArrayList) this.this$0.vList.get(i)).get(0)).get("value"));
			ListType.access$800(this.this$0).put(
					new StringBuilder().append(ListType.access$000(this.this$0)).append(
							decryptString(new char[]{}).intern()).toString(), i);
			ListType.access$700(this.this$0).setConfig(ListType.access$800(this.this$0));
			Logger.log("Debug", new StringBuilder().append(ListType.access$000(this.this$0))
					.append("=========").append(
							ListType.access$800(this.this$0).get(ListType.access$000(this.this$0))).toString());
		}
		if (!ActivityHelper.isEmpty(ListType.access$1000(this.this$0))) {
			ListType.access$800(this.this$0).put(ActivityHelper.getProperty("PARAM.NAME.REQUESTID", ListType.access$200(this.this$0)), ListType.access$1000(this.this$0));
			ListType.access$700(this.this$0).setConfig(ListType.access$800(this.this$0));
		}
		// A failure while updating the step view is only logged, so the request and behaviour
		// steps below still run.
		try {
			new ProgressStepHelper(ListType.access$700(this.this$0), ListType.access$200(this.this$0)).updateStepView(
					ListType.access$1200(this.this$0), ListType.access$000(this.this$0));
		} catch (Exception ex) {
			Logger.log(decryptString(new char[]{}).intern(), Log.getStackTraceString(ex));
		}
		// The request blocks depend on which strings are non-empty. This one renders into the view
		// found by the access$900 key; if that view is missing, no request starts even though the
		// dialog is already shown.
		if (!ActivityHelper.isEmpty(ListType.access$1000(this.this$0))
				&& !ActivityHelper.isEmpty(ListType.access$900(this.this$0))) {
			this.this$0.dialog = ListType.access$700(this.this$0).getDialog();
			this.this$0.dialog.show();
			final RelativeLayout variableFrame = (RelativeLayout) ActivityHelper.findViewByKey(ListType.access$900(this.this$0),
					ListType.access$700(this.this$0));
			if (variableFrame != null) {
				final ResultRenderer dataHandler = new ResultRenderer(ListType.access$200(this.this$0),
						ListType.access$300(this.this$0), variableFrame, this.this$0.dataSource,
						ListType.access$700(this.this$0), false, false);
				final BackgroundRequestThread backThread = new BackgroundRequestThread(
						ListType.access$200(this.this$0), dataHandler, ListType.access$700(this.this$0),
						null, new ActionListener(ListType.access$200(this.this$0),
								ListType.access$700(this.this$0), dataHandler, null));
				backThread.start();
				this.this$0.dialog = ListType.access$700(this.this$0).getDialog();
				this.this$0.dialog.show();
			}
		}
		// Passes access$1100 to the thread and its listener with no renderer. This block and the
		// previous one can both run on the same click.
		if (!ActivityHelper.isEmpty(ListType.access$1000(this.this$0))
				&& !ActivityHelper.isEmpty(ListType.access$1100(this.this$0))) {
			this.this$0.dialog = ListType.access$700(this.this$0).getDialog();
			this.this$0.dialog.show();
			Logger.log("Debug", decryptString(new char[]{}).intern());
			final BackgroundRequestThread backThread2 = new BackgroundRequestThread(ListType.access$200(this.this$0), null,
					ListType.access$700(this.this$0), ListType.access$1100(this.this$0),
					new ActionListener(ListType.access$200(this.this$0),
							ListType.access$700(this.this$0), null, ListType.access$1100(this.this$0)));
			backThread2.start();
		}
		if (!ActivityHelper.isEmpty(ListType.access$1000(this.this$0))) {
			// Runs only when access$1000 is set and both other strings are empty; results are
			// rendered into the owner's content view with both flags true.
			if (ActivityHelper.isEmpty(ListType.access$900(this.this$0))
					&& ActivityHelper.isEmpty(ListType.access$1100(this.this$0))) {
				this.this$0.dialog = ListType.access$700(this.this$0).getDialog();
				this.this$0.dialog.show();
				final RelativeLayout variableFrame2 = (RelativeLayout) ListType.access$700(this.this$0).getContentView();
				final ResultRenderer dataHandler2 = new ResultRenderer(ListType.access$200(this.this$0),
						ListType.access$300(this.this$0), variableFrame2, this.this$0.dataSource,
						ListType.access$700(this.this$0), true, true);
				final BackgroundRequestThread backThread3 = new BackgroundRequestThread(
						ListType.access$200(this.this$0), dataHandler2, ListType.access$700(this.this$0), null,
						new ActionListener(ListType.access$200(this.this$0),
								ListType.access$700(this.this$0), dataHandler2, null));
				backThread3.start();
			}
		}
		// The behaviour link is read from the same row map; an empty link ends the click here, and
		// any exception from loading it is logged.
		final String behaviorLink = (String) ((HashMap) ((ArrayList) this.this$0.vList.get(i)).get(0)).get("behaviour");
		if (ActivityHelper.isEmpty(behaviorLink)) {
			return;
		}
		try {
			final Behaviour behaviourObj = new Behaviour(ListType.access$200(this.this$0),
					ListType.access$300(this.this$0), this.this$0.dataSource,
					ListType.access$600(this.this$0));
			behaviourObj.loadBehaviour(
					(String) ((HashMap) ((ArrayList) this.this$0.vList.get(i)).get(0)).get("behaviour"),
					ListType.access$700(this.this$0));
		} catch (Exception ex) {
			Logger.logError(Log.getStackTraceString(ex));
		}
	}

	// Decodes an encoded string literal; the first element is the key.
	private static String decryptString(final char[] array) {
		// Each output character i-1 is array[i] XOR (i*key) XOR seed, cut down to 16 bits by the
		// casts. With key 2 and i 3, array[3] is XORed with 6 and then with seed.
		final char key = array[0];
		final char[] cArr = new char[array.length - 1];
		int i = 1;
		while (i < array.length) {
			cArr[i - 1] = (char) (int) (array[i] ^ i * key ^ seed);
			i++;
		}
		return new String(cArr);
	}
}
