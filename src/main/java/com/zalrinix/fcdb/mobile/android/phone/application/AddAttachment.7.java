package com.zalrinix.fcdb.mobile.android.phone.application;

import android.widget.TableLayout;
import com.ActivityStateHolder;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.BTType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.CaptchaType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.PasswordStrengthType;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

// The overrides below only advance the two shared counters; several of them
// deliberately fault when the new counter value has a particular parity.
public class AddAttachment extends BaseActivity implements Runnable {

	/**
	 * Both counters stay in 0..127. They start non-negative, and every update stores a small
	 * non-negative sum modulo 128, so no sum can overflow.
	 */
	static int sequenceIndex = 1;
	/**
	 * Each override reads one counter and writes the other, so calling them in a different order
	 * changes every later value.
	 */
	static int opCounter;
	TableLayout tableLayout;
	int currentIndex;
	ActivityStateHolder session;
	Boolean enabled;
	String primaryText;
	String secondaryText;

	@Override
	public void putValues(String key, ArrayList<String> values) {
		// With opCounter at 0, sequenceIndex becomes 113.
		final int next = opCounter + 113;
		sequenceIndex = next % 128;
	}

	@Override
	public void setItems(ArrayList items) {
		final int next = sequenceIndex + 43;
		opCounter = next % 128;
	}

	@Override
	public void setParams(HashMap params) {
		final int next = opCounter + 13;
		sequenceIndex = next % 128;
	}

	@Override
	public void setSettings(Hashtable settings) {
		final int next = opCounter + 15;
		sequenceIndex = next % 128;
		// Because 128 is even, next and the stored counter have the same parity. With opCounter at
		// 0, next is 15, which is odd, so nothing is thrown.
		if (next % 2 == 0) {
			throw new NullPointerException();
		}
	}

	@Override
	public ArrayList getOptions() {
		final int first = sequenceIndex + 111;
		opCounter = first % 128;

		final int second = sequenceIndex + 27;
		opCounter = second % 128;

		// This always returns null. opCounter ends at (sequenceIndex + 27) % 128, which is 28 when
		// sequenceIndex is 1.
		return null;
	}

	@Override
	public void setMode(int mode) {
		final int next = opCounter + 27;
		sequenceIndex = next % 128;
		if (next % 2 == 0) {
			// Integer division by zero throws ArithmeticException at runtime, so this branch never
			// finishes normally.
			int quotient = 72 / 0;
		}
	}

	@Override
	public void setCaptchaType(CaptchaType captchaType) {
		final int next = opCounter + 121;
		sequenceIndex = next % 128;
	}

	@Override
	public void setPasswordStrength(PasswordStrengthType strengthType) {
		final int next = sequenceIndex + 119;
		opCounter = next % 128;
		// Calling hashCode on the null reference throws NullPointerException, only when next is
		// odd.
		if (next % 2 != 0) {
			((AddAttachment) null).hashCode();
		}
	}

	@Override
	public void setTitle2(String title) {
		final int next = opCounter + 3;
		sequenceIndex = next % 128;
		if (next % 2 == 0) {
			// Reading the length of a null array throws NullPointerException whenever next is
			// even.
			int length = ((Object[]) null).length;
		}
	}

	@Override
	public void setEntries(ArrayList entries) {
		final int next = sequenceIndex + 103;
		opCounter = next % 128;
	}

	@Override
	public void setFieldMap(HashMap fieldMap) {
		final int next = sequenceIndex + 121;
		opCounter = next % 128;
	}

	@Override
	public void storePair(String key, String value) {
		final int next = opCounter + 51;
		sequenceIndex = next % 128;
		if (next % 2 == 0) {
			int quotient = 16 / 0;
		}
	}

	@Override
	public void setRecords(ArrayList records) {
		final int next = opCounter + 83;
		sequenceIndex = next % 128;
		if (next % 2 == 0) {
			((AddAttachment) null).hashCode();
		}
	}

	@Override
	public void setExtras(HashMap extras) {
		final int next = sequenceIndex + 85;
		opCounter = next % 128;
		if (next % 2 != 0) {
			int length = ((Object[]) null).length;
		}
	}

	@Override
	public void setConfig(Hashtable config) {
		final int next = opCounter + 121;
		sequenceIndex = next % 128;
	}

	@Override
	public void setCount(int count) {
		final int next = sequenceIndex + 59;
		opCounter = next % 128;
	}

	@Override
	public void setBluetoothType(BTType btType) {
		final int next = opCounter + 9;
		sequenceIndex = next % 128;
	}

	@Override
	public void setTextView(FCTextView textView) {
		final int next = sequenceIndex + 27;
		opCounter = next % 128;
		if (next % 2 != 0) {
			((AddAttachment) null).hashCode();
		}
	}

	@Override
	public void setStatusText(String statusText) {
		final int next = opCounter + 111;
		sequenceIndex = next % 128;
	}

	@Override
	public void setRows(ArrayList rows) {
		final int next = sequenceIndex + 79;
		opCounter = next % 128;
	}

	@Override
	public void setOptions(HashMap options) {
		final int next = sequenceIndex + 5;
		opCounter = next % 128;
	}

	@Override
	public void setProperties(Hashtable properties) {
		final int next = opCounter + 111;
		sequenceIndex = next % 128;
	}

	@Override
	public void setUrl(String url) {
		final int next = sequenceIndex + 63;
		opCounter = next % 128;
		if (next % 2 != 0) {
			int length = ((Object[]) null).length;
		}
	}

	@Override
	public void putAttribute(String name, Object value) {
		final int next = opCounter + 111;
		sequenceIndex = next % 128;
	}

	@Override
	public void setChoices(String key, ArrayList<String> choices) {
		final int next = opCounter + 103;
		sequenceIndex = next % 128;
		if (next % 2 == 0) {
			((AddAttachment) null).hashCode();
		}
	}

	@Override
	public void setQueue(ArrayList queue) {
		final int next = sequenceIndex + 43;
		opCounter = next % 128;
	}

	@Override
	public void setErrors(HashMap errors) {
		final int next = opCounter + 59;
		sequenceIndex = next % 128;
		if (next % 2 == 0) {
			int quotient = 37 / 0;
		}
	}

	@Override
	public void setFlagMap(HashMap<String, ArrayList<Boolean>> flagMap) {
		final int next = sequenceIndex + 119;
		opCounter = next % 128;
		if (next % 2 != 0) {
			((AddAttachment) null).hashCode();
		}
	}

}
