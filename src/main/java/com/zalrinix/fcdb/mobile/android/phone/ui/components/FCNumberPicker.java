/*
 * Shows one integer between start and end in a text view, using formatter, which defaults to two
 * digits. setRange should come before any stepping, because start and end are 0 until then and
 * setRange moves the value to start. Stepping runs on a handler tied to the main looper, and
 * speed, the direction flags and the handler are exposed through the static accessors.
 */
package com.zalrinix.fcdb.mobile.android.phone.ui.components;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Number picker over a closed range that wraps at both ends; while a step direction is held the
 * repeater steps the value every speed milliseconds.
 */
public class FCNumberPicker extends LinearLayout {

	public interface ValueFormatter {
		String format(int value);
	}

	public static final ValueFormatter TWO_DIGIT_FORMATTER = new FCNumberPicker$1();

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable repeater = new FCNumberPicker$3(this);
	private final TextView text;
	private ValueFormatter formatter = TWO_DIGIT_FORMATTER;
	private int start;
	private int end;
	protected int current;
	/**
	 * The repeat interval in milliseconds. No setter is shown, so it stays 300.
	 */
	private long speed = 300;
	private boolean increment;
	private boolean decrement;

	public FCNumberPicker(Context context) {
		super(context);
		text = new TextView(context);
		addView(text);
	}

	public void setRange(int start, int end) {
		this.start = start;
		this.end = end;
		updateCurrent(start);
	}

	// Starts (or with both false, stops) the repeated stepping.
	public void setStepping(boolean up, boolean down) {
		increment = up;
		decrement = down;
		// Pending runs are removed first, so a second call never leaves two repeaters posted.
		handler.removeCallbacks(repeater);
		if (up || down) {
			handler.post(repeater);
		}
	}

	protected void updateCurrent(int value) {
		// Values past either end wrap to the other end rather than by remainder. With a range of 1
		// to 12, 13 gives 1, 0 gives 12, and 20 also gives 1.
		if (value > end) {
			value = start;
		} else if (value < start) {
			value = end;
		}
		current = value;
		text.setText(formatter.format(current));
	}

	public int getCurrent() {
		return current;
	}

	static long access$200(FCNumberPicker picker) {
		return picker.speed;
	}

	static boolean access$300(FCNumberPicker picker) {
		return picker.increment;
	}

	static boolean access$400(FCNumberPicker picker) {
		return picker.decrement;
	}

	static Handler access$600(FCNumberPicker picker) {
		return picker.handler;
	}
}
