/*
 * Handles a tap on a filter list row by marking the row selected, copying its label into the
 * search box, and storing the row's value and position in the owner's config map, which is then
 * pushed to the activity. It then runs the row's named behaviour, if it has one, and may start
 * background requests with a progress dialog, depending on which of the owner's strings are set.
 * All shared state belongs to the enclosing FilterListType and its activity, and every step
 * reaches it through that class's accessor methods. Text constants are stored encrypted and
 * decrypted when used, with keys assigned in the static initializer.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.handlers.Behaviour;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.ActivityStateHolder;
import com.ActionListener;
import com.ResultRenderer;
import com.BackgroundRequestThread;
import com.ActivityHelper;
import com.ProgressStepHelper;
import com.Logger;
import com.CharTeaCipher;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

class FilterListType$5 implements AdapterView.OnItemClickListener {
	// Key parts used to decrypt the embedded strings
	private static char keyPart3;
	private static char keyPart4;
	private static char keyPart1;
	private static char keyPart2;
	/**
	 * Deltas read by decodeMethodName, starting at an index derived from its offset argument.
	 */
	private static final byte[] encodedBytes;
	/**
	 * The enclosing FilterListType, whose filters, config map and activity this listener reads and
	 * updates.
	 */
	final FilterListType this$0;
	/**
	 * Drawn at the left of the search box only when its text is non-empty after the click.
	 */
	private final Drawable val$leftIcon;
	/**
	 * Passed as the right drawable on every click.
	 */
	private final Drawable val$rightIcon;

	static {
		// The key fields are not final, so they are assigned here first, before any decryptString
		// call can read them.
		initKeys();
		encodedBytes = new byte[]{};
	}

	FilterListType$5(FilterListType paramFilterListType,
			Drawable paramDrawable1, Drawable paramDrawable2) {
		this.this$0 = paramFilterListType;
		this.val$leftIcon = paramDrawable1;
		this.val$rightIcon = paramDrawable2;
	}

	/**
	 * Called by AdapterView on the UI thread for each tap. paramInt indexes getFilters, and each
	 * entry there is a list whose element 0 is a map holding the keys value and behaviour.
	 */
	@Override
	public void onItemClick(AdapterView<?> paramAdapterView,
			View paramView, int paramInt, long paramLong) {
		FilterListType.access$2000(this.this$0, true);

		BaseActivity act = FilterListType.access$1200(this.this$0);
		// The lookup entry keyed by this adapter view is cleared on every click, whether or not
		// the view is clickable.
		Object item = act.getLookup().get(paramAdapterView);
		if (item != null) {
			FilterListType.access$1200(this.this$0).getLookup().remove(paramAdapterView);
		}
		// Selection visuals and setValue happen only when the adapter view is clickable. The
		// config, behaviour and request steps below run either way.
		if (paramAdapterView.isClickable()) {
			String targetViewId = (String) FilterListType.access$1200(this.this$0).getFieldMap().get(FilterListType.fieldNameOf(this.this$0));
			if (targetViewId != null) {
				// The previously selected row is found by its tag. Rows get their tag set to their
				// value further down, so this matches the row whose value the field map holds for
				// this field.
				View preView = paramAdapterView.findViewWithTag(targetViewId);
				if (preView != null) {
					this.this$0.deselctOption(preView);
				}
			}
			paramView.setBackgroundColor(this.this$0.handler.pressedColor);
			// The row must be a LinearLayout, and the first child of the first child of its first
			// child must be a TextView. Any other layout throws ClassCastException.
			LinearLayout linearLayout = (LinearLayout) paramView;
			int childview_count = linearLayout.getChildCount();
			if (childview_count > 0) {
				FCEditText search = FilterListType.access$800(this.this$0);
				View contentView = ((LinearLayout) ((LinearLayout) linearLayout
						.getChildAt(0)).getChildAt(0)).getChildAt(0);
				search.setText(((TextView) contentView).getText());
				for (int i = 0; i < childview_count; i++) {
					linearLayout.getChildAt(i).setVisibility(View.VISIBLE);
					linearLayout.getChildAt(i).setFocusable(true);
				}
			}
			// The same filter value is stored in the activity under this field's name and set as
			// the row's tag, which is what a later click searches for.
			FilterListType.access$1200(this.this$0).setValue(FilterListType.fieldNameOf(this.this$0),
					(String) ((HashMap) ((ArrayList) FilterListType.getFilters(this.this$0).get(paramInt))
							.get(0)).get("value"));
			paramView.setTag((String) ((HashMap) ((ArrayList) FilterListType.getFilters(this.this$0).get(
					paramInt)).get(0)).get("value"));
		}
		if (!ActivityHelper.isEmpty(FilterListType.fieldNameOf(this.this$0))) {
			FilterListType.access$1300(this.this$0).put(
					FilterListType.fieldNameOf(this.this$0),
					((HashMap) ((ArrayList) FilterListType.getFilters(this.this$0).get(
							paramInt)).get(0)).get("value"));
			// The row position is stored next to the value, under the field name plus a decrypted
			// suffix. For example, tapping the third row stores Integer 2.
			FilterListType.access$1300(this.this$0).put(
					FilterListType.fieldNameOf(this.this$0) + decryptString(new char[]{}).intern(),
					Integer.valueOf(paramInt));
			FilterListType.access$1200(this.this$0).setConfig(FilterListType.access$1300(this.this$0));

			// The step view is updated only while getCount is below getMode. For example, count 1
			// with mode 3 updates it, while count 3 does not. Failures are logged and the click
			// goes on.
			if (FilterListType.getCount(this.this$0) < FilterListType.access$1200(this.this$0).getMode())
				try {
					new ProgressStepHelper(FilterListType.access$1200(this.this$0),
							FilterListType.contextOf(this.this$0)).updateStepView(
							FilterListType.getCount(this.this$0),
							FilterListType.fieldNameOf(this.this$0));
				} catch (Exception localException1) {
					Logger.log(decryptString(new char[]{}).intern(),
							Log.getStackTraceString(localException1));
				}
			Logger.log(
					"Debug",
					FilterListType.fieldNameOf(this.this$0)
							+ "========="
							+ FilterListType.access$1300(this.this$0).get(
									FilterListType.fieldNameOf(this.this$0)));
		}
		FCEditText search = FilterListType.access$800(this.this$0);
		Editable searchText = FilterListType.access$800(this.this$0).getText();
		String str2;
		try {
			// Finds a no-argument Editable method whose name is built by decodeMethodName, invokes
			// it on the search text, and casts the result to String.
			Method localMethod = Editable.class.getMethod(
					decodeMethodName((byte) 0, (byte) 0, (byte) 0), (Class[]) null);
			str2 = (String) localMethod.invoke(searchText, (Object[]) null);
		} catch (Throwable localThrowable) {
			// Rethrow the original failure of the reflective call
			Throwable cause = localThrowable.getCause();
			if (cause != null) {
				throw sneakyThrow(cause);
			}
			throw sneakyThrow(localThrowable);
		}
		Drawable localDrawable = null;
		// setCompoundDrawables uses each drawable's existing bounds, so both icons need bounds set
		// before they appear correctly.
		if (!str2.equals(""))
			localDrawable = this.val$leftIcon;
		search.setCompoundDrawables(localDrawable, null,
				this.val$rightIcon, null);
		Logger.log("Debug", "targetViewId================>"
				+ FilterListType.filterKeyOf(this.this$0));
		Logger.log("Debug",
				"actId================>"
						+ FilterListType.access$1800(this.this$0));
		Logger.log("Debug", decryptString(new char[]{}).intern()
				+ FilterListType.access$1400(this.this$0));
		// The request id string is copied into the config map under the key named by the
		// PARAM.NAME.REQUESTID property, and the map is pushed to the activity again.
		if (!ActivityHelper.isEmpty(FilterListType.access$1400(this.this$0))) {
			FilterListType.access$1300(this.this$0).put(
					ActivityHelper.getProperty("PARAM.NAME.REQUESTID",
							FilterListType.contextOf(this.this$0)),
					FilterListType.access$1400(this.this$0));
			FilterListType.access$1200(this.this$0).setConfig(
					FilterListType.access$1300(this.this$0));
		}

		String behaviourName = (String) ((HashMap) ((ArrayList) FilterListType.getFilters(this.this$0)
				.get(paramInt)).get(0)).get("behaviour");
		// Errors while building or loading the behaviour are logged, not thrown, so the request
		// branches below still run.
		if ((!ActivityHelper.isEmpty(behaviourName))) {
			Behaviour behaviour;
			try {
				behaviour = new Behaviour(
						FilterListType.contextOf(this.this$0),
						FilterListType.indexesOf(this.this$0),
						FilterListType.dataSourceOf(this.this$0),
						FilterListType.parentGroupOf(this.this$0));
				behaviour.loadBehaviour(
						(String) ((HashMap) ((ArrayList) FilterListType
								.getFilters(this.this$0)
								.get(paramInt)).get(0)).get("behaviour"),
						FilterListType.access$1200(this.this$0));
			} catch (Exception localException2) {
				Logger.error(Log.getStackTraceString(localException2));
			}
		}
		// Each of the three request branches needs access$1400 non-empty. The first two are not
		// exclusive: if filterKeyOf and access$1800 are both set, two background threads start.
		if ((!ActivityHelper.isEmpty(FilterListType.access$1400(this.this$0)))
				&& (!ActivityHelper.isEmpty(FilterListType
						.filterKeyOf(this.this$0)))) {
			// The target key is recorded in the shared state holder. If no view has that key,
			// nothing is rendered or started.
			ActivityStateHolder.createInstance().selected = FilterListType
					.filterKeyOf(this.this$0);
			FCRelativeLayout obligorTarget = (FCRelativeLayout) ActivityHelper.findViewByKey(
					FilterListType.filterKeyOf(this.this$0),
					FilterListType.access$1200(this.this$0));
			if (obligorTarget != null) {
				ResultRenderer nvh = new ResultRenderer(
						FilterListType.contextOf(this.this$0),
						FilterListType.indexesOf(this.this$0),
						obligorTarget, FilterListType.dataSourceOf(this.this$0),
						FilterListType.access$1200(this.this$0), Boolean.valueOf(false),
						Boolean.valueOf(false));
				new BackgroundRequestThread(
						FilterListType.contextOf(this.this$0),
						nvh, FilterListType.access$1200(this.this$0), null,
						new ActionListener(
								FilterListType.contextOf(this.this$0),
								FilterListType.access$1200(this.this$0), nvh,
								null)).start();
				FilterListType.access$1700(this.this$0,
						FilterListType.access$1200(this.this$0).getDialog());
				FilterListType.access$1600(this.this$0).show();
			}
		}
		// Here a new ProgressDialog is created and shown before the thread starts, and access$1800
		// is passed both to the thread and to its listener.
		if ((!ActivityHelper.isEmpty(FilterListType.access$1400(this.this$0)))
				&& (!ActivityHelper.isEmpty(FilterListType
						.access$1800(this.this$0)))) {
			FilterListType.access$1700(this.this$0,
					new ProgressDialog(FilterListType.contextOf(this.this$0)));
			FilterListType.access$1600(this.this$0).show();
			Logger.log("Debug", decryptString(new char[]{}).intern());
			new BackgroundRequestThread(
					FilterListType.contextOf(this.this$0), null,
					FilterListType.access$1200(this.this$0),
					FilterListType.access$1800(this.this$0),
					new ActionListener(
							FilterListType.contextOf(this.this$0),
							FilterListType.access$1200(this.this$0), null,
							FilterListType.access$1800(this.this$0))).start();
		}
		// Runs only when neither target is set. Results then render into the activity's whole
		// content view, with both flags true.
		if ((!ActivityHelper.isEmpty(FilterListType.access$1400(this.this$0)))
				&& (ActivityHelper
						.isEmpty(FilterListType.filterKeyOf(this.this$0)))
				&& (ActivityHelper
						.isEmpty(FilterListType
								.access$1800(this.this$0)))) {
			FilterListType.access$1700(this.this$0,
					FilterListType.access$1200(this.this$0).getDialog());
			FilterListType.access$1600(this.this$0).show();

			RelativeLayout contentView = (RelativeLayout) FilterListType
					.access$1200(this.this$0).getContentView();
			ResultRenderer contentViewHandler = new ResultRenderer(
					FilterListType.contextOf(this.this$0),
					FilterListType.indexesOf(this.this$0),
					contentView, FilterListType.dataSourceOf(this.this$0),
					FilterListType.access$1200(this.this$0),
					Boolean.valueOf(true), Boolean.valueOf(true));
			new BackgroundRequestThread(
					FilterListType.contextOf(this.this$0),
					contentViewHandler, FilterListType
							.access$1200(this.this$0), null,
					new ActionListener(
							FilterListType.contextOf(this.this$0),
							FilterListType.access$1200(this.this$0),
							contentViewHandler, null)).start();
		}
	}

	// Decrypts a string stored as char pairs; the first decrypted char is the length
	private static String decryptString(char[] encrypted) {
		char[] decrypted = new char[encrypted.length];
		char[] pair = new char[2];
		// Input is read two chars at a time, so its length must be even. Each pair is decrypted
		// with the four key parts and written back to the same positions.
		for (int i = 0; i < encrypted.length; i += 2) {
			pair[0] = encrypted[i];
			int next = i + 1;
			pair[1] = encrypted[next];
			CharTeaCipher.decryptBlock(pair, keyPart1, keyPart2, keyPart3, keyPart4);
			decrypted[i] = pair[0];
			decrypted[next] = pair[1];
		}
		// For example, decrypted chars {3, 'a', 'b', 'c', x} give "abc". The length char must not
		// exceed the array length minus one.
		char length = decrypted[0];
		return new String(decrypted, 1, length);
	}

	/**
	 * Assigns the four cipher key parts; the static initializer calls it once.
	 */
	static void initKeys() {
		keyPart4 = '\u8fca';
		keyPart2 = '\ua701';
		keyPart3 = '\u7fbd';
		keyPart1 = '\ub302';
	}

	// Rebuilds a method name from the encoded byte deltas
	private static String decodeMethodName(byte seed, short offset, byte lengthFactor) {
		byte[] source = encodedBytes;
		// The arguments are scaled into a start index, an output length and a first char. For
		// example, lengthFactor 1 gives 12 chars and offset 1 starts reading at index 6.
		int index = offset * 2 + 4;
		int length = lengthFactor * 4 + 8;
		int value = seed * 3 + 116;
		byte[] result = new byte[length];
		int position = -1;
		int last = length - 1;
		if (source == null) {
			int delta = last + -index;
			index++;
			value = delta + 2;
		}
		while (true) {
			position++;
			result[position] = (byte) value;
			if (position == last) {
				// The String constructor with high byte 0 maps each byte to the char with that low
				// byte, so negative bytes become chars 128 to 255.
				return new String(result, 0);
			}
			byte step = source[index];
			index++;
			// Each later char is the previous one minus the next delta plus 2. For example, 100
			// with delta 5 gives 97.
			value = value + -step + 2;
		}
	}

	/**
	 * Declared to return RuntimeException so callers can write throw sneakyThrow(...). The cast to
	 * T is erased, which lets a checked Throwable escape without a throws clause.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
